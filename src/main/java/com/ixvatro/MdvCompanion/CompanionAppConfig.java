/*
 * Holds the companion app's configuration as one object registered in the shared AppConfig slot
 * and read back through a cast. Options are public fields that regional subclasses assign in their
 * own constructors. Those constructors run after this one, so this constructor sets defaults that
 * a subclass may replace. initOsmDroidMapSettings switches the map to OsmDroid and shifts the zoom
 * bounds by a tile offset. The taxi MOT option hooks report no option and store nothing until a
 * subclass overrides them.
 */
package com.ixvatro.MdvCompanion;

import android.content.SharedPreferences;

import com.ixvatro.MdvCompanion.adapters.SegmentedDepartureAdapterCustomizer;
import com.ixvatro.MdvCompanion.poi.CompanionPoiFilter;
import com.ixvatro.MdvCompanion.statistics.CompanionStatisticsHelper;
import com.ixvatro.MdvCompanion.ui.PoiCustomizer;
import com.ixvatro.common.map.MdvMap;
import com.ixvatro.common.util.AppConfig;
import com.ixvatro.efa.basic.DisruptionLine;

import java.util.Comparator;
import java.util.List;

/**
 * Companion specific AppConfig
 *
 * Contains all configuration options for customizing MDV Companion.
 */
public class CompanionAppConfig extends AppConfig {

    /**
     * Taking CompanionAppConfig instead of AppConfig means an instance registered here always
     * passes the cast in getInstance.
     */
    public static void init(CompanionAppConfig instance){
        AppConfig.init(instance);
    }

    public static CompanionAppConfig getInstance(){
        // The cast throws ClassCastException if AppConfig was initialised with an object that does
        // not derive from CompanionAppConfig.
        return (CompanionAppConfig)AppConfig.getInstance();
    }

    /** Additional ColorCustomizer*/
    public ColorCustomizer Color_Customizer;

    /** Array of additional permissions */
    public MdvPermission[] Additional_Permissions = null;

    /** Use MOT color for trips in progress */
    public boolean Companion_Progress_Use_Mot_Color = false;

    /** A custom comparator for ordering Disruption Lines **/
    public Comparator<DisruptionLine> Custom_Disruption_Line_Comparator = null;

    public String BookingOnDemand_Profile_BaseUrl;

    /** If the Tiles view will be expended when opening for the first time */
    public boolean Sidebar_TilesViewOpened_OnFirstStart = true;

    /** MOTs of line stop sequence lines to show in the lines view */
    public List<Integer> LinesFragment_LineStopSequence_LineMots_To_Show_Available_Mots = null;

    /** A custom ODV Dialog Customizer */
    public LinesFragmentOdvDialogCustomizer LinesFragment_Odv_Dialog_Customizer;

    /** A Customizer for COMPANION Bottom Sheet */
    public VelocBottomSheetCustomizer Veloc_BottomSheetCustomizer;

    /** A customizer for Segmented Departures */
    public SegmentedDepartureAdapterCustomizer SegmentedDepartureAdapter_Customizer;

    /** A URL for a custom Splash-Screen */
    public String SplashScreen_URL = null;

    public boolean HERMES_ShowMap = true;

    /** Show provider choice in the disruptions fragment */
    public boolean Disruptions_Fragment_ShowProviderChoice = false;

    /** Show train notes */
    public boolean Disruptions_Fragment_ShowTrainNotes = false;

    /** Statistics Helper */
    public CompanionStatisticsHelper StatisticsHelper = null;

    public String ROPRequest_LineReqType_Parameter = "DEFAULT";

    public String Tabs_Default_State = "open";

    /** Custom Push Notifications enabled. */
    public boolean Custom_PushNotification_Enabled = false;

    /** custom push notifications for custom backend */
    public String CompanionNotification_Profile_BaseUrl = null;
    public String CompanionNotification_Profile_Channel = null;

    /** custom gcm/fcm sender id */
    public String CompanionNotification_FCM_Sender_Id = null;

    public CompanionPoiFilter Companion_Poi_Filter = null;

    /** A customizer for POIs */
    public PoiCustomizer POI_Customizer = null;


    /*---------------------------*/
    /** DON'T MAKE CHANGES BELOW **/
    /*---------------------------*/
    public CompanionAppConfig(){
        // These defaults cover both inherited AppConfig fields and fields of this class. A
        // subclass constructor runs after this body, so NVBWAppConfig's own Ticketing_Customizer
        // replaces the CompanionTicketCustomizer set here.
        Ticketing_Customizer = new CompanionTicketCustomizer();
        Departures_ShowPlatform = true;
        Map_UseBottomSheet = true;
        TripEvents_ShowPlatform = true;
        Color_Customizer = new ColorCustomizer();
        Map_VehicleLocationLayer_ShowDelay = false;
        TripEvents_Always_Show_Innerwalk_Between_Stops = true;
        TripOverview_Show_Walks_ForVia = true;
    }

    /**
     * The zoom bounds are stored already shifted by the offset. For example, offset 2, min 5 and
     * max 17 store TileZoom_Min 7 and TileZoom_Max 19, and the offset itself is kept as well.
     */
    protected void initOsmDroidMapSettings(int osmDroidOffset, int minZoomLevel, int maxZoomLevel, String tileFolderName) {
        this.Map_UseOsmDroidMap = true;
        this.Map_OsmDroid_TileZoom_Offset = osmDroidOffset;
        this.Map_OsmDroid_TileZoom_Min = minZoomLevel + osmDroidOffset;
        this.Map_OsmDroid_TileZoom_Max = maxZoomLevel + osmDroidOffset;
        this.Map_OsmDroid_TileFolder_Name = tileFolderName;

        // The map type is set together with Map_UseOsmDroidMap, so the two settings stay in
        // agreement.
        MdvMapType = MdvMap.TYPE_OSMDROID;
    }

    /**
     * The default reports the option as unchecked, and its setter writes nothing to the editor. A
     * subclass that adds the option should override both methods so they read and write the same
     * preference.
     */
    public boolean checkCustomTaxiMOTOption(SharedPreferences pref) {
        return false;
    }
    public void setCustomTaxiMOTOption(SharedPreferences.Editor editor, boolean checked) {
    }

}
