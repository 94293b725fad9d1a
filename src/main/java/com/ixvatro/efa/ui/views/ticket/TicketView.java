/*
 * Ticket row view that inflates a given layout into itself under a given style, then fills its
 * ticket_name and ticket_fare text views from a ticket.
 */
package com.ixvatro.efa.ui.views.ticket;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.MdvCompanion.R;
import com.ixvatro.efa.basic.Ticket;

public class TicketView extends LinearLayout {

    public TicketView(Context context, int styleRes, int layoutRes) {
        // Wrapping the context applies the style resource to every child inflated from the layout.
        super(new ContextThemeWrapper(context, styleRes));
        inflate(getContext(), layoutRes, this);
    }

    /**
     * The inflated layout must contain both ids as TextViews, or the casts and lookups below fail.
     */
    public void setTicket(Ticket ticket) {
        ((TextView) findViewById(R.id.ticket_name)).setText(ticket.getName());
        ((TextView) findViewById(R.id.ticket_fare)).setText(ticket.getFormattedFare());
    }
}
