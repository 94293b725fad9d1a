/*
 * Tests the disruption list. The first test checks that tapping a line's favourite mark moves the
 * line up to just behind the existing favourites. The second checks the adapter's index lookup and
 * clear. The lines are put in the global store before the activity starts, because the disruption
 * screen reads them when its view is created.
 */
package com.ixvatro.MdvCompanion.adapters;

import static com.ixvatro.MdvCompanion.Companion4ActivityTest.open;
import static com.ixvatro.MdvCompanion.Companion4ActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixvatro.MdvCompanion.R;
import com.ixvatro.NVBWCompanion.NVBWActivity;
import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.DisruptionLine;
import com.ixvatro.efa.basic.Line;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DisruptionLineAdapterTest {

    private static ArrayList<DisruptionLine> lines(String... names) {
        ArrayList<DisruptionLine> lines = new ArrayList<>();
        for (String name : names) {
            // A null name gives a DisruptionLine with no Line, which is used to probe getIndex.
            lines.add(new DisruptionLine(name == null ? null : new Line(name), "Umleitung"));
        }
        return lines;
    }

    /** Taps the favourite mark of a row, and gives the rows' lines in their order, favourites marked with "*". */
    private static String mark(RecyclerView list, int row) {
        ((ViewGroup) list.getChildAt(row)).getChildAt(2).performClick();
        // After the tap on child 2, the checkbox, idling lets the RecyclerView apply the move
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        String order = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child 0 of each row is the name, and the favourite mark is read from the adapter's
            // list at the same index.
            order += text(((ViewGroup) list.getChildAt(i)).getChildAt(0)) + (((DisruptionLineAdapter) list.getAdapter()).getDisruptionLines().get(i).isFavorite() ? "* " : " ");
        }
        return order;
    }

    @Test
    public void markedLinesMoveUpBehindTheFavourites() {
        GlobalDataManager.getInstance().saveGlobalValue("DisruptionLines", lines("S1", "S2", "U5"));
        NVBWActivity activity = Robolectric.setupActivity(NVBWActivity.class);
        RecyclerView list = (RecyclerView) open(activity, 2);
        ViewGroup row = (ViewGroup) list.getChildAt(2);
        // The row must be at least as tall as the disruption_list_element_height dimension.
        assertTrue(row.getHeight() >= activity.getResources().getDimension(R.dimen.disruption_list_element_height));
        assertEquals("Umleitung", text(row.getChildAt(1)));
        // There are no favourites yet, so U5 at row 2 moves to index 0.
        assertEquals("U5* S1 S2 ", mark(list, 2));
        // S2, which is now at row 2, moves to index 1, behind U5.
        assertEquals("U5* S2* S1 ", mark(list, 2));
        // Tapping the favourite U5 again changes nothing, because the fragment ignores taps on
        // favourites and the row redraws checked.
        assertEquals("U5* S2* S1 ", mark(list, 0));
    }

    @Test
    public void findsListedLinesOnlyAndClears() {
        DisruptionLineAdapter adapter = new DisruptionLineAdapter();
        adapter.append(lines("S1", "S2"));
        // A newly built S2 is found at index 1, so getIndex matches by line name rather than by
        // object identity.
        assertEquals(1, adapter.getIndex(lines("S2").get(0)));
        assertEquals(-1, adapter.getIndex(lines("S3").get(0)));
        assertEquals(-1, adapter.getIndex(lines((String) null).get(0)));
        // The value is set by hand so the test can see clear reset it to -1.
        adapter.lastFavoriteIndex = 0;
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
        assertEquals(-1, adapter.lastFavoriteIndex);
    }
}
