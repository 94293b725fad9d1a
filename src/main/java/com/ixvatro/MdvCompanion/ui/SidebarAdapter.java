/*
 * ArrayAdapter of sidebar entries whose rows are plain text views, each showing the entry's title
 * looked up by key through I18n with the entry's icon on its left.
 */
package com.ixvatro.MdvCompanion.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvatro.common.i18n.I18n;

public class SidebarAdapter extends ArrayAdapter<SidebarMenuItem> {

    public SidebarAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are cast back to TextView, so every view this adapter hands out has to be
        // one.
        TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
        SidebarMenuItem item = getItem(position);
        // The title is resolved on every bind, so I18n must be initialised before the list draws.
        row.setText(I18n.get(item.titleKey));
        row.setCompoundDrawablesWithIntrinsicBounds(item.iconId, 0, 0, 0);
        row.setCompoundDrawablePadding(16);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(16, 16, 16, 16);
        return row;
    }
}
