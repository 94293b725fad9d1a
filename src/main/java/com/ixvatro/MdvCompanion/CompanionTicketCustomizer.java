/*
 * Supplies default ticketing hooks that draw nothing and open nothing;
 * fillTicketSummaryViewForTrip returns false to report that it filled no view.
 */
package com.ixvatro.MdvCompanion;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixvatro.efa.basic.Ticket;
import com.ixvatro.efa.basic.Trip;

public class CompanionTicketCustomizer {

    public boolean fillTicketSummaryViewForTrip(Context context, Trip trip, View view, View.OnClickListener onTicketClickHandler, View.OnClickListener onTicketShoppingCartClickHandler) {
        return false;
    }

    public void refreshTicketInfoCompanion4(View ticketingInfoFrame, Trip trip) {
    }

    public void showTicketing(Activity activity) {
    }

    public void showTicketList(Activity activity) {
    }

    /**
     * Returns the trip's first ticket, or null when the list is empty; the ticket list itself must
     * not be null.
     */
    public Ticket getMostImportantTicket(Trip trip) {
        return trip.getTickets().isEmpty() ? null : trip.getTickets().get(0);
    }
}
