/*
 * Tests how the trip screen shows tickets through the NVBW ticketing customizer. The cases cover
 * the summary with the first ticket and a hint to more tickets, and the fare line in the info
 * frame. They also cover which ticket list a tap opens, depending on the ticket's network. Each
 * case stores a trip under "SelectedTrip" and then starts a fresh activity, because the trip
 * screen reads the trip when its view is built.
 */
package com.ixvatro.NVBWCompanion;

import static com.ixvatro.MdvCompanion.Companion4ActivityTest.open;
import static com.ixvatro.MdvCompanion.Companion4ActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.Ticket;
import com.ixvatro.efa.basic.Trip;
import com.ixvatro.template.TicketListActivity;
import com.ixvatro.template.TicketListPlainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NVBWTicketingCustomizerTest {

    private NVBWActivity activity;

    private ViewGroup openTrip(boolean individualTransport, Ticket... tickets) {
        GlobalDataManager.getInstance().saveGlobalValue("SelectedTrip", new Trip(Arrays.asList(tickets), individualTransport));
        activity = Robolectric.setupActivity(NVBWActivity.class);
        // Sidebar entry 1 is the trip screen.
        return (ViewGroup) open(activity, 1);
    }

    /** Taps the ticket info, opens the ticket list that it starts and gives its rows. */
    private ViewGroup tapTicketInfo(ViewGroup tripView, Class<? extends TicketListPlainActivity> expected) {
        // Child 1 of the trip view is the ticket info frame, and child 0 is the summary.
        tripView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The started intent is fed to a newly built activity, so its extras, such as
        // TripSelected, decide which list is shown.
        ViewGroup content = Robolectric.buildActivity(expected, intent).setup().get().findViewById(android.R.id.content);
        // The content root's child is the ScrollView, and its child is the vertical list of
        // TicketViews.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void tripShowsItsTicketAndOpensTheTripsTicketList() {
        ViewGroup tripView = openTrip(false, new Ticket("Einzelticket", 2.6f, "vpe"), new Ticket("Tageskarte", 5.2f, "vpe"));
        // The first child inside the summary is the group showing the first ticket, with the
        // more-tickets hint as its child 1.
        ViewGroup ticketGroup = (ViewGroup) ((ViewGroup) tripView.getChildAt(0)).getChildAt(0);
        assertEquals("Einzelticket", text(ticketGroup.findViewById(R.id.ticket_name)));
        ViewGroup hint = (ViewGroup) ticketGroup.getChildAt(1);
        assertEquals("Weitere Tickets anzeigen", text(hint.getChildAt(0)));
        assertTrue(hint.getChildAt(1) instanceof ImageView);

        TextView fare = tripView.findViewById(R.id.trip_view_ticket);
        // A fare of 2.6 in German style is 2,60 €, and the expected text ends in two spaces after
        // it.
        assertEquals("2,60 €  ", text(fare));
        assertEquals("Einzelticket", text(tripView.findViewById(R.id.trip_view_ticket_info)));
        // Index 2 of the compound drawables is the one on the right of the fare text.
        assertNotNull(fare.getCompoundDrawables()[2]);

        ViewGroup list = tapTicketInfo(tripView, TicketListActivity.class);
        // Row 1 holds the second ticket, which shows that the list is the trip's own.
        assertEquals("Tageskarte", text(list.getChildAt(1).findViewById(R.id.ticket_name)));
    }

    @Test
    public void ticketOfAnUnconfiguredNetworkOpensThePlainList() {
        ViewGroup tripView = openTrip(false, new Ticket("Einzelticket", 3f, "xyz"));
        // Network "xyz" is not configured, so the plain list opens and is expected to show exactly
        // one row.
        assertEquals(1, tapTicketInfo(tripView, TicketListPlainActivity.class).getChildCount());
    }

    @Test
    public void ticketWithoutFareIsLeftOutOfTheSummary() {
        ViewGroup tripView = openTrip(false, new Ticket("Einzelticket", 0f, "vpe"));
        // A fare of 0 leaves the summary with no children.
        assertEquals(0, ((ViewGroup) tripView.getChildAt(0)).getChildCount());
    }

    @Test
    public void tripWithoutTicketsSaysSoAndOpensNothing() {
        ViewGroup tripView = openTrip(false);
        // Without tickets, the info text is the no-purchasable-tickets string followed by two
        // spaces.
        assertEquals(activity.getString(R.string.ticketing_no_purchasable_tickets_of_trip) + "  ", text(tripView.findViewById(R.id.trip_view_ticket)));
        tripView.getChildAt(1).performClick();
        // No click listener is set when there are no tickets, so the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // For an individual transport trip, the info frame is hidden.
        assertEquals(View.GONE, openTrip(true).getChildAt(1).getVisibility());
    }
}
