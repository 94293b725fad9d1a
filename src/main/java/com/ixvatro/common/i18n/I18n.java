/*
 * Looks up texts by turning a key into a string resource name in the app's package. init must run
 * before get, and it keeps only the application context.
 */
package com.ixvatro.common.i18n;

import android.content.Context;

/**
 * Texts by key: the key "Sidebar.Trips" is the string resource Sidebar_Trips.
 */
public class I18n {

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static String get(String key) {
        return context.getString(context.getResources().getIdentifier(key.replace('.', '_'), "string", context.getPackageName()));
    }
}
