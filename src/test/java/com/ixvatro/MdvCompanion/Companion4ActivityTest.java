/*
 * Robolectric tests of the sidebar activity, run through NVBWActivity. They check the sidebar
 * entries and their labels, the config installed at start together with the switch to the OsmDroid
 * map, and the help form's mail intent. The static helpers open and text are also used by the
 * other test classes to pick a sidebar entry and read its screen.
 */
package com.ixvatro.MdvCompanion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvatro.NVBWCompanion.NVBWActivity;
import com.ixvatro.NVBWCompanion.NVBWAppConfig;
import com.ixvatro.common.map.MdvMap;
import com.ixvatro.common.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Companion4ActivityTest {

    /** Chooses a sidebar entry and gives the view of its screen. */
    public static View open(Activity activity, int entry) {
        // The first child of the content root is the activity's horizontal layout, whose child 0
        // is the sidebar and whose child 1 is the content frame.
        ViewGroup main = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) main.getChildAt(0)).performItemClick(null, entry, entry);
        // Running the pending main-looper tasks lets the fragment transaction commit before the
        // frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The frame holds only the current fragment's view, so its child 0 is the chosen screen.
        return ((ViewGroup) main.getChildAt(1)).getChildAt(0);
    }

    /**
     * Throws ClassCastException for any view that is not a TextView.
     */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startShowsTheSidebarAndTheChosenScreen() {
        NVBWActivity activity = Robolectric.setupActivity(NVBWActivity.class);
        View departures = open(activity, 0);
        assertEquals("Abfahrten", text(departures));
        // Two parents up from the screen view is the horizontal layout, and its first child is the
        // sidebar.
        ListView sidebar = (ListView) ((ViewGroup) departures.getParent().getParent()).getChildAt(0);
        assertEquals(5, sidebar.getCount());
        String labels = "";
        for (int i = 0; i < 5; i++) {
            // getView with a null convertView builds a new row, so each label is read from a fresh
            // view.
            TextView row = (TextView) sidebar.getAdapter().getView(i, null, sidebar);
            labels += text(row) + " ";
            // Index 0 of the compound drawables is the left one, which is where SidebarAdapter
            // puts the icon.
            assertNotNull(row.getCompoundDrawables()[0]);
        }
        assertEquals("Abfahrten Verbindungen Störungen Einstellungen Info ", labels);
        assertEquals("Einstellungen", text(open(activity, 3)));
    }

    @Test
    public void configIsSetFirstAndSwitchesToOsmDroid() {
        // Clearing the config first shows that starting the activity is what installs it.
        AppConfig.init(null);
        assertThrows(IllegalStateException.class, AppConfig::getInstance);
        Robolectric.setupActivity(NVBWActivity.class);
        CompanionAppConfig config = CompanionAppConfig.getInstance();
        assertTrue(config instanceof NVBWAppConfig && config.Map_UseBottomSheet);
        config.initOsmDroidMapSettings(2, 5, 16, "tiles");
        assertTrue(config.Map_UseOsmDroidMap);
        // The offset of 2 is added to both bounds: 5 + 2 = 7 and 16 + 2 = 18.
        assertEquals(7, config.Map_OsmDroid_TileZoom_Min);
        assertEquals(18, config.Map_OsmDroid_TileZoom_Max);
        assertEquals(MdvMap.TYPE_OSMDROID, config.MdvMapType);
    }

    @Test
    public void helpFormMailsTheSupportAddressButNoEmptyText() {
        NVBWActivity activity = Robolectric.setupActivity(NVBWActivity.class);
        ViewGroup form = (ViewGroup) open(activity, 4);
        EditText message = (EditText) form.getChildAt(0);
        // Child 1 is the send button; with no text typed it must set an error and start nothing.
        form.getChildAt(1).performClick();
        assertNotNull(message.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        message.setText("Wo gilt mein Ticket?");
        form.getChildAt(1).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Both the address and the subject must come from the config the activity installed.
        assertEquals("mailto:support@helpdesk.example", mail.getDataString());
        assertEquals("Frage bezüglich der Bus&Bahn App (Android)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Wo gilt mein Ticket?", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
