/*
 * Builds a two-pane screen in code: a sidebar list of fixed width on the left and a content frame
 * that fills the rest of the width. Each tap on the sidebar replaces the frame's fragment with the
 * fragment held by the tapped entry, and entry 0 is shown as soon as the activity is created.
 * Subclasses fill the sidebar by overriding initSidebarItems, which runs before the list gets its
 * adapter.
 */
package com.ixvatro.MdvCompanion;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixvatro.MdvCompanion.ui.SidebarAdapter;
import com.ixvatro.common.i18n.I18n;

public class Companion4Activity extends Activity {

    /**
     * The id is generated once per activity instance so that every fragment transaction can find
     * the same frame.
     */
    private final int contentId = View.generateViewId();
    private SidebarAdapter sidebarAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // I18n is initialised before any sidebar row is drawn, because SidebarAdapter looks up
        // every row title through it.
        I18n.init(this);
        sidebarAdapter = new SidebarAdapter(this);
        initSidebarItems(sidebarAdapter);

        ListView sidebar = new ListView(this);
        sidebar.setAdapter(sidebarAdapter);
        // The tapped list position is used directly as the adapter index of the entry to show.
        sidebar.setOnItemClickListener((parent, view, position, id) -> showSidebarItem(position));
        FrameLayout content = new FrameLayout(this);
        content.setId(contentId);

        LinearLayout layout = new LinearLayout(this);
        // Converts 200 dp to pixels, so at density 2.0 the sidebar is 400 px wide.
        int sidebarWidth = (int) (200 * getResources().getDisplayMetrics().density);
        layout.addView(sidebar, new LinearLayout.LayoutParams(sidebarWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        // A width of zero with weight 1 gives the frame all the width the sidebar leaves.
        layout.addView(content, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        setContentView(layout);
        showSidebarItem(0);
    }

    /**
     * This hook runs before the adapter is attached and before entry 0 is shown, so an override
     * must add at least one entry; otherwise getItem(0) throws.
     */
    protected void initSidebarItems(SidebarAdapter adapter) {
    }

    /** Hook for entries after the app's own. */
    protected void initAdditionalSidebarItems() {
    }

    private void showSidebarItem(int position) {
        getFragmentManager().beginTransaction().replace(contentId, sidebarAdapter.getItem(position).fragment).commit();
    }
}
