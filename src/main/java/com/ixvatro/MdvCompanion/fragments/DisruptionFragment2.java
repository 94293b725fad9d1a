/*
 * Shows disruption lines in a RecyclerView, using a DisruptionLineAdapter built from the list
 * stored under "DisruptionLines" in the global store, or an empty adapter when that key holds
 * nothing. When the view is created, the favourites already in the list are counted into the
 * adapter's lastFavoriteIndex. The fragment then listens for favourite taps from every row and
 * moves each newly marked line to the slot just behind the existing favourites.
 */
package com.ixvatro.MdvCompanion.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvatro.MdvCompanion.adapters.DisruptionLineAdapter;
import com.ixvatro.MdvCompanion.ui.DisruptionLineView;
import com.ixvatro.common.util.GlobalDataManager;
import com.ixvatro.efa.basic.DisruptionLine;

import java.util.ArrayList;

public class DisruptionFragment2 extends Fragment implements DisruptionLineView.DisruptionLineViewListener {

    private DisruptionLineAdapter adapter;

    public DisruptionFragment2(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<DisruptionLine> lines = (ArrayList<DisruptionLine>) GlobalDataManager.getInstance().getGlobalValue("DisruptionLines");
        adapter = lines == null ? new DisruptionLineAdapter() : new DisruptionLineAdapter(lines);
        // lastFavoriteIndex goes up once for each favourite, so it ends on the last slot held by a
        // favourite. With no favourites, the first line marked later moves to index 0, which is
        // what the marking test expects.
        for (DisruptionLine line : adapter.getDisruptionLines()) {
            if (line.isFavorite()) {
                adapter.lastFavoriteIndex++;
            }
        }
        adapter.setDisruptionLineViewListener(this);

        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onFavoriteClicked(DisruptionLine line) {
        // A line that is already a favourite is left alone, so a second tap never unmarks it or
        // moves it.
        if (line.isFavorite()) {
            return;
        }
        line.setFavorite(true);
        // The current index is read before the counter goes up. For example, with U5 as the only
        // favourite at index 0, marking S2 at index 2 moves it to index 1.
        adapter.updateFavoriteLinePosition(adapter.getIndex(line), ++adapter.lastFavoriteIndex);
    }
}
