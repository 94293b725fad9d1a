/*
 * Startup activity: it registers NVBWAppConfig as the global configuration and starts Crashlytics
 * before the base activity runs its onCreate. It then fills the sidebar with a fixed set of
 * fragments.
 */
package com.ixvatro.NVBWCompanion;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.ixvatro.MdvCompanion.Companion4Activity;
import com.ixvatro.MdvCompanion.fragments.DepartureFragment2;
import com.ixvatro.MdvCompanion.fragments.DisruptionFragment2;
import com.ixvatro.MdvCompanion.fragments.HelpFormFragment;
import com.ixvatro.MdvCompanion.fragments.SettingsFragment;
import com.ixvatro.MdvCompanion.fragments.TripFragment;
import com.ixvatro.MdvCompanion.ui.SidebarAdapter;
import com.ixvatro.MdvCompanion.ui.SidebarMenuItem;
import com.ixvatro.common.util.AppConfig;
import com.ixvatro.common.util.ImageHelper;

import io.fabric.sdk.android.Fabric;

public class NVBWActivity extends Companion4Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Registering the configuration before super.onCreate puts it in place for the base
        // activity's setup.
        AppConfig.init(new NVBWAppConfig());

        Fabric.with(this, new Crashlytics());
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initSidebarItems(SidebarAdapter adapter) {
        // The order of the add calls sets the sidebar order. Icons are looked up by drawable name
        // at runtime through ImageHelper.
        SidebarMenuItem departures = new SidebarMenuItem("Sidebar.Departures", ImageHelper.getDrawableId(this, "sidebar_departures_vec"), new DepartureFragment2(this));
        adapter.add(departures);

        SidebarMenuItem trips = new SidebarMenuItem("Sidebar.Trips", ImageHelper.getDrawableId(this, "sidebar_trips_vec"), new TripFragment(this));
        adapter.add(trips);

        SidebarMenuItem disruption = new SidebarMenuItem("Sidebar.Disruptions", ImageHelper.getDrawableId(this, "sidebar_disruption_2_vec"), new DisruptionFragment2(this));
        adapter.add(disruption);

        SidebarMenuItem settings = new SidebarMenuItem("Sidebar.Settings", ImageHelper.getDrawableId(this, "sidebar_settings_vec"), new SettingsFragment());
        adapter.add(settings);

        SidebarMenuItem info = new SidebarMenuItem("Sidebar.Info", ImageHelper.getDrawableId(this, "sidebar_infos_vec"), new HelpFormFragment(this));
        adapter.add(info);

        // Additional items are requested after the fixed ones, so they follow them in the sidebar.
        initAdditionalSidebarItems();

    }
}
