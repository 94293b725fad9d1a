/*
 * Provides the NVBW ticketing views and navigation: the ticket summary row of a trip, the ticket
 * info panel and the screen opened on a ticket tap. Each shopping-cart and routing decision
 * depends on isValidTrafficNetwork, which checks a ticket's network id against the names in
 * HandyTicketDETrafficNetworkConfigs. The inherited getMostImportantTicket chooses the ticket
 * shown in the panel and the one used for routing. showTicketing reads the trip from
 * GlobalDataManager under "SelectedTrip", so that value must be stored before it is called.
 */
package com.ixvatro.NVBWCompanion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.MdvCompanion.CompanionTicketCustomizer;
import com.ixvatro.common.i18n.I18n;
import com.ixvatro.common.util.AppConfig;
import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.Ticket;
import com.ixvatro.efa.basic.Trip;
import com.ixvatro.efa.ui.views.ticket.TicketView;
import com.ixvatro.template.TicketListActivity;
import com.ixvatro.template.TicketListPlainActivity;

import java.util.Iterator;

public class NVBWTicketingCustomizer extends CompanionTicketCustomizer {


    /**
     * Returns true whenever the trip has at least one ticket, even if every ticket examined is
     * skipped for lacking a fare. The view argument must be a ViewGroup because rows are added to
     * it.
     */
    @Override
    public boolean fillTicketSummaryViewForTrip(Context context, Trip trip, View view, final View.OnClickListener onTicketClickHandler, View.OnClickListener onTicketShoppingCartClickHandler) {

       boolean result = false;

        if (trip.getTickets().size() > 0) {
            LinearLayout ticketGroup = new LinearLayout(context);

            LinearLayout.LayoutParams layoutParamsTickettab = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsTickettab.weight = 0.1F;
            ticketGroup.setLayoutParams(layoutParamsTickettab);
            ticketGroup.setOrientation(LinearLayout.VERTICAL);

            int startTicket = 0;

            int maxTickets = 1;

            // With more than one ticket the bound is maxTickets, otherwise it is the ticket count,
            // so only the first ticket is ever examined. For example, 3 tickets run i = 0 only,
            // and 1 ticket also runs i = 0.
            for (int i = startTicket; i < (trip.getTickets().size() > 1 ? maxTickets : trip.getTickets().size()); ++i) {
                Ticket t = trip.getTickets().get(i);
                // skip tickets without fare information
                if(t.getFare() <= 0f){
                    // A skipped ticket leaves ticketGroup unattached, so any hint added to it
                    // below never appears.
                    continue;
                }

                TicketView tv = new TicketView(context, R.style.EfaView, R.layout.ticket_view_tripsummary);
                tv.setTicket(t);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(layoutParams);
                tv.setPadding(10, 10, 10, 10);
                ticketGroup.addView(tv);
                ((ViewGroup) view).addView(ticketGroup);

                tv.setOnClickListener(onTicketClickHandler);

                // A shopping-cart button is added for a ticket only when the ticket-view cart
                // option is on and the ticket's network is configured.
                if (AppConfig.getInstance().TicketView_ShowShoppingCartIcon && isValidTrafficNetwork(t.getTrafficNetworkId())) {
                    ImageButton btnShoppingCart = new ImageButton(context);
                    LinearLayout.LayoutParams layoutParamsimgButton = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsimgButton.gravity = Gravity.CENTER;
                    btnShoppingCart.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    btnShoppingCart.setLayoutParams(layoutParamsimgButton);
                    btnShoppingCart.setImageResource(R.drawable.shopping_cart);
                    btnShoppingCart.setOnClickListener(onTicketShoppingCartClickHandler);
                    btnShoppingCart.setBackgroundDrawable(null);
                    ((ViewGroup) view).addView(btnShoppingCart);
                }

            }
            // The hint appears when the trip has more tickets than are shown. For example, with 3
            // tickets, 0 + 1 < 3 holds and the hint is added.
            if (AppConfig.getInstance().TripView_ShowTicketListHint && (startTicket + maxTickets) < trip.getTickets().size()) {
                LinearLayout lo = new LinearLayout(context);
                lo.setOrientation(LinearLayout.HORIZONTAL);
                lo.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                TextView tv = new TextView(context);
                tv.setPadding(10, 0, 0, 20);
                tv.setText(I18n.get("ClickForMoreTicketInfo"));
                tv.setOnClickListener(onTicketClickHandler);
                lo.addView(tv);
                ticketGroup.addView(lo);

                // This cart image is used only when the per-ticket cart button is off. It also
                // needs configured backends and a configured network for the most important
                // ticket. Tapping it fires the ticket handler, not the cart handler.
                if (!AppConfig.getInstance().TicketView_ShowShoppingCartIcon && AppConfig.getInstance().Ticketing_Backends != null &&
                        AppConfig.getInstance().Ticketing_Backends.length > 0 && isValidTrafficNetwork(getMostImportantTicket(trip).getTrafficNetworkId())) {

                    ImageView shopCartImg = new ImageView(context);
                    shopCartImg.setImageResource(R.drawable.shopping_cart);

                    shopCartImg.setPadding(10, 2, 40, 25);
                    shopCartImg.setOnClickListener(onTicketClickHandler);
                    lo.addView(shopCartImg);


                }
            }

            result = true;

        }

        return result;
    }

    /**
     * Compares against each config's name. The result is false when the config map is null or when
     * no name equals the given id, which includes a null id.
     */
    private boolean isValidTrafficNetwork(String trafficNetwork) {
        if(AppConfig.getInstance().HandyTicketDETrafficNetworkConfigs != null) {
            for (Iterator<AppConfig.HandyTicketDETrafficNetworkConfig> it = AppConfig.getInstance().HandyTicketDETrafficNetworkConfigs.values().iterator(); it.hasNext(); ) {
                AppConfig.HandyTicketDETrafficNetworkConfig ticketingServerParams = it.next();
                if (ticketingServerParams.name.equals(trafficNetwork)) {
                    return true;
                }
             }
        }
        return false;
    }


    /**
     * Handles three cases. With tickets, it shows the fare and name of the most important ticket,
     * and blanks the text if that ticket is null or has a negative fare. With no tickets, a trip
     * that is not individual transport and the trip cart option on, it shows a message. In every
     * other case it hides the panel. A zero fare is shown here, although the summary view skips
     * it.
     */
    @Override
    public void refreshTicketInfoCompanion4(View ticketingInfoFrame, Trip trip) {
        // refresh ticket information
        TextView textView = ticketingInfoFrame.findViewById(R.id.trip_view_ticket);
        TextView textViewTicketInfo = ticketingInfoFrame.findViewById(R.id.trip_view_ticket_info);
        ticketingInfoFrame.setVisibility(View.VISIBLE);
        if (trip.getTickets().size() > 0) {
            Ticket ticket = getMostImportantTicket(trip);
            if (ticket != null && ticket.getFare() >= 0) {
                textView.setText(ticket.getFormattedFare() + "  ");
                textViewTicketInfo.setText(ticket.getName());
                textViewTicketInfo.setVisibility(View.VISIBLE);
                if (AppConfig.getInstance().TripView_ShowShoppingCartIcon && isValidTrafficNetwork(ticket.getTrafficNetworkId())) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shopping_cart, 0);
                }
            } else {
                textView.setText("");
            }
        } else if (!trip.isIndividualTransportTrip() && trip.getTickets().size() == 0 && AppConfig.getInstance().TripView_ShowShoppingCartIcon) {
            // show the no purchasable tickets message instead of hiding the ticketing panel
            textView.setText(R.string.ticketing_no_purchasable_tickets_of_trip);
            // Appends two spaces, as the fare text above does.
            textView.setText(textView.getText() + "  ");
        } else {
            ticketingInfoFrame.setVisibility(View.GONE);
        }

    }

    @Override
    public void showTicketing(Activity activity) {
        // The result of getMostImportantTicket is used without a null check, so the selected trip
        // must yield a ticket.
        Trip trip = (Trip) GlobalDataManager.getInstance().getGlobalValue("SelectedTrip");
        Ticket ticket = getMostImportantTicket(trip);

        // For an unconfigured network, the trip's tickets replace any stored under "Tickets" and
        // the plain list opens. A configured network opens TicketListActivity with a
        // "TripSelected" extra.
        if (!isValidTrafficNetwork(ticket.getTrafficNetworkId())) {
            GlobalDataManager.getInstance().removeGlobalValue("Tickets");
            GlobalDataManager.getInstance().saveGlobalValue("Tickets", trip.getTickets());
            this.showTicketList(activity);

        } else {
            Intent tlIntent = new Intent(activity.getApplicationContext(), TicketListActivity.class);
            tlIntent.putExtra("TripSelected", "foo");

            activity.startActivity(tlIntent);
        }

    }

    /**
     * Starts TicketListPlainActivity with no extras.
     */
    @Override
    public void showTicketList(Activity activity) {
        Intent tlIntent = new Intent(activity.getApplicationContext(), TicketListPlainActivity.class);
        activity.startActivity(tlIntent);
    }


}
