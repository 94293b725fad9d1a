/*
 * Immutable ticket holding a name, a fare and a traffic network id. getFormattedFare always uses
 * German number style with two decimals and a euro sign, so a fare of 2.6 gives "2,60 €".
 */
package com.ixvatro.efa.basic;

import java.util.Locale;

public class Ticket {

    private final String name;
    private final float fare;
    private final String trafficNetworkId;

    public Ticket(String name, float fare, String trafficNetworkId) {
        this.name = name;
        this.fare = fare;
        this.trafficNetworkId = trafficNetworkId;
    }

    public String getName() {
        return name;
    }

    public float getFare() {
        return fare;
    }

    public String getFormattedFare() {
        return String.format(Locale.GERMANY, "%.2f €", fare);
    }

    public String getTrafficNetworkId() {
        return trafficNetworkId;
    }
}
