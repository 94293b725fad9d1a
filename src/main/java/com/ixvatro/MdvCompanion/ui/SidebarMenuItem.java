/*
 * Immutable sidebar entry holding an I18n title key, a drawable resource id for its icon, and the
 * fragment shown when the entry is chosen.
 */
package com.ixvatro.MdvCompanion.ui;

import android.app.Fragment;

public class SidebarMenuItem {

    public final String titleKey;
    public final int iconId;
    public final Fragment fragment;

    public SidebarMenuItem(String titleKey, int iconId, Fragment fragment) {
        this.titleKey = titleKey;
        this.iconId = iconId;
        this.fragment = fragment;
    }
}
