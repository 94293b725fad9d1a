/*
 * Departures widget bound to its own widget class and update service. The service registers
 * NVBWAppConfig if no configuration exists before the shared update runs.
 */
package com.ixvatro.NVBWCompanion;

import android.content.Intent;

import com.ixvatro.common.ui.views.widget.DeparturesWidget;
import com.ixvatro.common.util.AppConfig;

public class NVBWDeparturesWidget extends DeparturesWidget {
    public NVBWDeparturesWidget() {
        widgetClass = NVBWDeparturesWidget.class;
        updateServiceClass = NVBWUpdateService.class;
    }

    public static class NVBWUpdateService extends DeparturesWidget.UpdateService {
        @Override
        public void onStart(Intent intent, int startId)
        {
            // getInstance throws IllegalStateException when nothing has been registered yet, for
            // example when the widget updates in a process where the activity never ran. The
            // configuration is then created here.
            try{AppConfig.getInstance();}
            catch(IllegalStateException ex){
                AppConfig.init(new NVBWAppConfig());
            }

            super.onStart(intent,startId);
        }
    }
}
