/*
 * Regional configuration whose constructor overrides the defaults set by CompanionAppConfig and
 * AppConfig. It runs after those constructors, so its values win. It sets the EFA endpoint and
 * encodings, map tiles and start position, the help form, the message of the day and the
 * HandyTicketDE ticketing networks.
 */
package com.ixvatro.NVBWCompanion;

import com.ixvatro.MdvCompanion.CompanionAppConfig;
import com.ixvatro.common.util.AppConfig;

import java.util.Arrays;
import java.util.HashMap;

public class NVBWAppConfig extends CompanionAppConfig {

    protected NVBWAppConfig() {
        // Modifies the "Efa1" entry in place, so it relies on a parent constructor having created
        // that entry.
        AppConfig.EfaConfig e = EfaConfigs.get("Efa1");
        e.XMLEncoding = "ISO_8859_1";
        e.BaseUrl="http://efa.transit-host.example/android";
        e.URLEncoding = "ISO_8859_1";
        Departures_ShowNotesForMots = new String[]{"1","2","3","4","5","6","7","8","9","10","11"};

        Departures_ShowPlatform = true;

        Disruptions_ShowReferenceLinks = false;
        Disruptions_HideNotificationIcon = true;
        Disruptions_Fragment_ShowProviderChoice = true;

        HelpForm_SupportEmail = "support@helpdesk.example";
        HelpForm_SupportEmail_Header = "Frage bezüglich der Bus&Bahn App (Android)";

        this.Map_Copyright = "© NAVTEQ/PTV AG";
        this.Map_Surroundings_POIDrawClasses = "36:37:38:39:40:41:42:43:44:45:46:47:48:49:50:51:52:53:54:55:56:57:58:59:60:61:62:63:64:65:66:67:68:69:70:71:72:78:79:80:81:82:83:84:85:88";
        this.Map_Surroundings_MinZoomlevel = 7;
        this.Map_InitZoomlevel = 2;
        this.Map_InitY = 754825;
        this.Map_InitX = 3513445;

        this.Map_Copyright = "&copy; PTV AG / HERE";
        this.Map_DefaultZoomlevelInterchange = 7;
        this.Map_Layer1_ConfigFile = "http://maps.transit-host.example/maps/bw/tiles/map2/mdvMapSettings.js";
        this.Map_Layer1_BaseUrl = "http://maps.transit-host.example/maps/bw/tiles/map2/";
        Map_Name = "NBWT";

        // Only a "de" entry is provided.
        MessageOfTheDayUrl = new HashMap<String,String>();
        MessageOfTheDayUrl.put("de",  "http://www.motd-host.example/app_message_of_the_day/android.html");

        TripEvents_ShowPlatform = true;

        TripCalculation_TripOverviewMotCharacterNum = 10;

        TripView_ShowShoppingCartIcon = true;

        /*
         Ticketing
         */
        Ticketing_Backends = new String[]{"HandyTicketDEApp"};
        // Replaces the CompanionTicketCustomizer set by the parent constructor.
        Ticketing_Customizer = new NVBWTicketingCustomizer();

        Ticket_ShowGenercPurchaseButton = true;

        HandyTicketDEAuskunftServerBaseURL = "https://handyticket.de/axis/services/HTD_VBAuskunftIDServer_01";

        HandyTicketDETrafficNetworkConfigs = new HashMap<>();
        // Each config is keyed by its name. NVBWTicketingCustomizer.isValidTrafficNetwork compares
        // ticket network ids against these names, so only tickets from "din", "vpe" or "bod" get
        // shopping-cart handling.
        HandyTicketDETrafficNetworkConfig dinConfig = new HandyTicketDETrafficNetworkConfig("din", "6126", "6076", "Bus & Bahn (Android)", "efa-bw");
        HandyTicketDETrafficNetworkConfigs.put(dinConfig.name, dinConfig);
        HandyTicketDETrafficNetworkConfig vpeConfig = new HandyTicketDETrafficNetworkConfig("vpe", "6232", "6232", "Bus & Bahn (Android)", "efa-bw");
        HandyTicketDETrafficNetworkConfigs.put(vpeConfig.name, vpeConfig);
        HandyTicketDETrafficNetworkConfig bodConfig = new HandyTicketDETrafficNetworkConfig("bod", "6293", "6291", "Bus & Bahn (Android)", "efa-bw");
        HandyTicketDETrafficNetworkConfigs.put(bodConfig.name, bodConfig);

        Settings_Related_MOT_Option_Types.put("exclMOT_4", Arrays.asList("exclMOT_4", "exclMOT_3"));



    }
}
