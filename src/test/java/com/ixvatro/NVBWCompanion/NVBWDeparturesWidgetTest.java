/*
 * Checks the widget path end to end. Creating a widget triggers an update that starts the update
 * service. That service must install the NVBWAppConfig, set the localised title, and make a tap
 * open NVBWActivity.
 */
package com.ixvatro.NVBWCompanion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.ixvatro.common.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NVBWDeparturesWidgetTest {

    @Test
    public void updateSetsTheConfigAndGivesTheWidgetItsViews() {
        AppConfig.init(null);
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int widget = shadowOf(manager).createWidget(NVBWDeparturesWidget.class, R.layout.widget_departures);
        // The intent the provider started is replayed into a built service, and startCommand
        // reaches onStart through Service's default onStartCommand.
        Robolectric.buildService(NVBWDeparturesWidget.NVBWUpdateService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(AppConfig.getInstance() instanceof NVBWAppConfig);

        // The widget layout's root view is expected to be the title text itself.
        TextView title = (TextView) shadowOf(manager).getViewFor(widget);
        assertEquals("Abfahrten", title.getText().toString());
        // The tap must fire the launch PendingIntent that the service set on the title.
        title.performClick();
        assertEquals(NVBWActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
