/*
 * Home screen widget provider that hands every update to a service: onUpdate starts
 * updateServiceClass and passes the provider's class name as the "widgetClass" extra. The service
 * sets the widget title to the localised departures text and makes a tap on it launch the app's
 * start activity. It then pushes these views to every widget of that provider class and stops
 * itself. Subclasses must set widgetClass and updateServiceClass before onUpdate runs.
 */
package com.ixvatro.common.ui.views.widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.ixvatro.MdvCompanion.R;
import com.ixvatro.common.i18n.I18n;

public class DeparturesWidget extends AppWidgetProvider {

    protected Class<?> widgetClass;
    protected Class<? extends UpdateService> updateServiceClass;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.startService(new Intent(context, updateServiceClass).putExtra("widgetClass", widgetClass.getName()));
    }

    /**
     * Service started once per update; it keeps no state between starts.
     */
    public static class UpdateService extends Service {

        @Override
        public void onStart(Intent intent, int startId) {
            // I18n is initialised here as well, because the widget can update without any activity
            // having run.
            I18n.init(this);
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_departures);
            views.setTextViewText(R.id.widget_title, I18n.get("Sidebar.Departures"));
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            views.setOnClickPendingIntent(R.id.widget_title, PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));

            AppWidgetManager manager = AppWidgetManager.getInstance(this);
            // The provider class comes from the intent, so one service can serve whichever
            // provider started it.
            ComponentName widget = new ComponentName(this, intent.getStringExtra("widgetClass"));
            manager.updateAppWidget(manager.getAppWidgetIds(widget), views);
            // Stops right after one pass, since all its work is done synchronously inside onStart.
            stopSelf();
        }

        @Override
        public IBinder onBind(Intent intent) {
            // The service is only started and never bound.
            return null;
        }
    }
}
