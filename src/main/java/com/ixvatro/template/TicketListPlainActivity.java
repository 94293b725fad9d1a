/*
 * Shows a scrollable vertical list with one TicketView per ticket, built once in onCreate. The
 * tickets come from getTickets, which subclasses override; the version here reads the list stored
 * under "Tickets" in the global store.
 */
package com.ixvatro.template;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ixvatro.MdvCompanion.R;
import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.Ticket;
import com.ixvatro.efa.ui.views.ticket.TicketView;

import java.util.List;

public class TicketListPlainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // getTickets must return a list; an empty list gives an empty scroll view.
        for (Ticket ticket : getTickets()) {
            TicketView tv = new TicketView(this, R.style.EfaView, R.layout.ticket_view_tripsummary);
            tv.setTicket(ticket);
            tv.setPadding(10, 10, 10, 10);
            list.addView(tv);
        }
        ScrollView scrollView = new ScrollView(this);
        // A ScrollView takes a single child, so the rows go into one vertical layout first.
        scrollView.addView(list);
        setContentView(scrollView);
    }

    @SuppressWarnings("unchecked")
    protected List<Ticket> getTickets() {
        return (List<Ticket>) GlobalDataManager.getInstance().getGlobalValue("Tickets");
    }
}
