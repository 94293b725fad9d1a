/*
 * Ticket list screen that, when started with the "TripSelected" extra, shows the tickets of the
 * trip stored as "SelectedTrip" instead of the plain "Tickets" list.
 */
package com.ixvatro.template;

import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.Ticket;
import com.ixvatro.efa.basic.Trip;

import java.util.List;

public class TicketListActivity extends TicketListPlainActivity {

    @Override
    protected List<Ticket> getTickets() {
        if (getIntent().hasExtra("TripSelected")) {
            return ((Trip) GlobalDataManager.getInstance().getGlobalValue("SelectedTrip")).getTickets();
        }
        return super.getTickets();
    }
}
