/*
 * Shows the trip stored under "SelectedTrip" as two parts, a summary row and a ticket info frame,
 * both filled by the Ticketing_Customizer of the companion config. When no trip is stored, the
 * fragment shows an empty vertical layout. Taps on the summary, and on the info frame when the
 * trip has tickets, go to the customizer's showTicketing.
 */
package com.ixvatro.MdvCompanion.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvatro.MdvCompanion.CompanionAppConfig;
import com.ixvatro.MdvCompanion.CompanionTicketCustomizer;
import com.ixvatro.MdvCompanion.R;
import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.Trip;

public class TripFragment extends Fragment {

    public TripFragment(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        Trip trip = (Trip) GlobalDataManager.getInstance().getGlobalValue("SelectedTrip");
        if (trip == null) {
            return layout;
        }
        CompanionTicketCustomizer customizer = CompanionAppConfig.getInstance().Ticketing_Customizer;
        // The same listener is passed for both summary handlers, so a ticket tap and a cart tap
        // open the same screen.
        View.OnClickListener showTicketing = v -> customizer.showTicketing(getActivity());

        LinearLayout summary = new LinearLayout(getActivity());
        customizer.fillTicketSummaryViewForTrip(getActivity(), trip, summary, showTicketing, showTicketing);
        layout.addView(summary);

        // The frame is inflated with the layout as parent only to get its layout params, and it is
        // not attached yet. It is added after the customizer has filled it.
        View ticketingInfoFrame = inflater.inflate(R.layout.trip_view_ticket_frame, layout, false);
        customizer.refreshTicketInfoCompanion4(ticketingInfoFrame, trip);
        // With no tickets the frame gets no click listener, so tapping it opens nothing, as the
        // no-tickets test checks.
        if (!trip.getTickets().isEmpty()) {
            ticketingInfoFrame.setOnClickListener(showTicketing);
        }
        layout.addView(ticketingInfoFrame);
        return layout;
    }
}
