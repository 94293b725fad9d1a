/*
 * Process-wide configuration held in one static instance. init stores a config object, and
 * getInstance returns it or throws IllegalStateException while none is stored. The object itself
 * is a set of public fields grouped by name prefix: departures, disruptions, help form, map, trips
 * and ticketing. The tests expect that starting NVBWActivity, or its widget service, installs an
 * NVBWAppConfig.
 */
package com.ixvatro.common.util;

import com.ixvatro.MdvCompanion.CompanionTicketCustomizer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfig {

    private static AppConfig instance;

    /**
     * Passing null clears the config, so the next getInstance throws; the tests use this to reset
     * shared state.
     */
    public static void init(AppConfig config) {
        instance = config;
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppConfig is not initialised");
        }
        return instance;
    }

    public static class EfaConfig {
        public String XMLEncoding, BaseUrl, URLEncoding;
    }

    public static class HandyTicketDETrafficNetworkConfig {
        public String name;

        public HandyTicketDETrafficNetworkConfig(String name, String clientId, String ticketServerId, String appName, String region) {
            this.name = name;
        }
    }

    public Map<String, EfaConfig> EfaConfigs = new HashMap<>();
    {
        EfaConfigs.put("Efa1", new EfaConfig());
    }

    public String[] Departures_ShowNotesForMots;
    public boolean Departures_ShowPlatform;

    public boolean Disruptions_ShowReferenceLinks, Disruptions_HideNotificationIcon;

    public String HelpForm_SupportEmail;
    public String HelpForm_SupportEmail_Header;

    public String Map_Copyright, Map_Surroundings_POIDrawClasses, Map_Layer1_ConfigFile, Map_Layer1_BaseUrl, Map_Name;
    public int Map_Surroundings_MinZoomlevel, Map_InitZoomlevel, Map_InitY, Map_InitX, Map_DefaultZoomlevelInterchange;
    public boolean Map_UseBottomSheet, Map_VehicleLocationLayer_ShowDelay;
    public boolean Map_UseOsmDroidMap;
    /**
     * In the config test, initOsmDroidMapSettings(2, 5, 16, "tiles") leaves a minimum of 7 and a
     * maximum of 18, so its first argument is added to both bounds.
     */
    public int Map_OsmDroid_TileZoom_Offset, Map_OsmDroid_TileZoom_Min, Map_OsmDroid_TileZoom_Max;
    public String Map_OsmDroid_TileFolder_Name;
    public int MdvMapType;

    public Map<String, String> MessageOfTheDayUrl;

    public boolean TripEvents_ShowPlatform, TripEvents_Always_Show_Innerwalk_Between_Stops, TripOverview_Show_Walks_ForVia;
    public int TripCalculation_TripOverviewMotCharacterNum;
    public boolean TripView_ShowShoppingCartIcon;
    /**
     * This flag defaults to true, while the other boolean flags start false.
     */
    public boolean TripView_ShowTicketListHint = true;
    public boolean TicketView_ShowShoppingCartIcon = false;

    public String[] Ticketing_Backends;
    /**
     * TripFragment calls this customizer directly, so any config used with the trip screen must
     * set it.
     */
    public CompanionTicketCustomizer Ticketing_Customizer;
    public boolean Ticket_ShowGenercPurchaseButton;
    public String HandyTicketDEAuskunftServerBaseURL;
    public Map<String, HandyTicketDETrafficNetworkConfig> HandyTicketDETrafficNetworkConfigs;

    public Map<String, List<String>> Settings_Related_MOT_Option_Types = new HashMap<>();
}
