/*
 * Holds a trip's ticket list and whether it is an individual transport trip. The list reference is
 * stored as passed, so later changes to that list show through getTickets.
 */
package com.ixvatro.efa.basic;

import java.util.List;

public class Trip {

    private final List<Ticket> tickets;
    private final boolean individualTransportTrip;

    public Trip(List<Ticket> tickets, boolean individualTransportTrip) {
        this.tickets = tickets;
        this.individualTransportTrip = individualTransportTrip;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public boolean isIndividualTransportTrip() {
        return individualTransportTrip;
    }
}
