/*
 * Feeds a RecyclerView from a list of DisruptionLine entries and builds one DisruptionLineView for
 * each row. Each insert, move, clear or full replacement is followed by the matching RecyclerView
 * notify call, which keeps the list and the rows in step. getIndex finds an entry by an identifier
 * built with DisruptionUtil, not by object identity. lastFavoriteIndex is public state: it is
 * reset on clear and otherwise kept by callers.
 */
package com.ixvatro.MdvCompanion.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvatro.MdvCompanion.R;
import com.ixvatro.MdvCompanion.ui.DisruptionLineView;
import com.ixvatro.common.util.DisruptionUtil;
import com.ixvatro.efa.basic.DisruptionLine;
import com.ixvatro.efa.basic.Line;

import java.util.ArrayList;

/**
 * Adapter for Disruption Lines
 */

public class DisruptionLineAdapter extends RecyclerView.Adapter<DisruptionLineAdapter.DisruptionLineViewHolder> {
    private ArrayList<DisruptionLine> disruptionLines;
    public int lastFavoriteIndex = -1;
    private DisruptionLineView.DisruptionLineViewListener disruptionLineViewListener;

    public DisruptionLineAdapter() {
        this.disruptionLines = new ArrayList<>();
    }

    /**
     * The caller's list is kept by reference, so later changes made to it outside the adapter show
     * up without any notify call.
     */
    public DisruptionLineAdapter(ArrayList<DisruptionLine> lines) {
        this.disruptionLines = lines;
    }

    public void append(ArrayList<DisruptionLine> lines) {
        for(DisruptionLine line : lines) {
            add(line);
        }
    }

    public void add(int position, DisruptionLine line) {
        // A position of -1 means append, and it refreshes the whole list instead of signalling a
        // single insert.
        if (position == -1) {
            disruptionLines.add(line);
            notifyDataSetChanged();
        } else {
            disruptionLines.add(position, line);
            notifyItemInserted(position);
        }
    }

    public void add(DisruptionLine line) {
        this.add(-1, line);
    }

    public void clear() {
        // The removal is signalled before the list is cleared so that size() still returns the
        // number of rows removed. After clearing, it would report 0.
        notifyItemRangeRemoved(0, disruptionLines.size());
        disruptionLines.clear();
        lastFavoriteIndex = -1;
    }

    /**
     * Returns the first position whose line identifier equals that of disLine. It returns -1 when
     * there is no match or when disLine has no line, because the check inside the loop then skips
     * every row.
     */
    public int getIndex(DisruptionLine disLine){
        Line compareLine = disLine.getLine();
        String comparisonIdentifier = DisruptionUtil.createIdentifierForLine(compareLine);

        for(int i = 0; i < this.getItemCount(); i++){
            if(disLine.getLine() != null) {
                Line curIterLine = disruptionLines.get(i).getLine();
                String curIdentifier = DisruptionUtil.createIdentifierForLine(curIterLine);
                if (curIdentifier.equals(comparisonIdentifier)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Removing first shifts the later entries down by one before the insert. For example, moving
     * position 0 to 2 in A,B,C,D gives B,C,D after the removal and B,C,A,D after the insert, which
     * matches what notifyItemMoved reports.
     */
    public void updateFavoriteLinePosition(int oldPosition , int newPosition){
        DisruptionLine dL = disruptionLines.remove(oldPosition);
        disruptionLines.add(newPosition, dL);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public DisruptionLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        DisruptionLineView disruptionLineView = new DisruptionLineView(parent.getContext());

        // getDimension returns the size in pixels as a float, and the cast truncates it. The value
        // serves as a minimum height while the row itself wraps its content.
        int heightInPixel = (int)parent.getResources().getDimension(R.dimen.disruption_list_element_height);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        disruptionLineView.setLayoutParams(params);
        disruptionLineView.setMinimumHeight(heightInPixel);

        // The listener is attached only when a row is created. Set it before the RecyclerView
        // builds rows, because setDisruptionLineViewListener does not reach rows that already
        // exist.
        if(this.disruptionLineViewListener != null) {
            disruptionLineView.setLineViewListener(this.disruptionLineViewListener);
        }

        return new DisruptionLineViewHolder(disruptionLineView);
    }

    @Override
    public void onBindViewHolder(DisruptionLineViewHolder holder, int position) {
        holder.disrLineView.setDisruptionLine(disruptionLines.get(position));
    }

    @Override
    public int getItemCount() {
        return disruptionLines.size();
    }

    public static class DisruptionLineViewHolder extends RecyclerView.ViewHolder{
        DisruptionLineView disrLineView;

        public DisruptionLineViewHolder(View itemView) {
            super(itemView);
            // The cast relies on onCreateViewHolder always passing a DisruptionLineView.
            disrLineView = (DisruptionLineView)itemView;
        }
    }

    public ArrayList<DisruptionLine> getDisruptionLines() {
        return disruptionLines;
    }

    /**
     * The new list replaces the old one by reference, and lastFavoriteIndex is left unchanged.
     */
    public void setDisruptionLines(ArrayList<DisruptionLine> disruptionLines) {
        this.disruptionLines = disruptionLines;
        notifyDataSetChanged();
    }

    public DisruptionLineView.DisruptionLineViewListener getDisruptionLineViewListener() {
        return disruptionLineViewListener;
    }

    public void setDisruptionLineViewListener(DisruptionLineView.DisruptionLineViewListener disruptionLineViewListener) {
        this.disruptionLineViewListener = disruptionLineViewListener;
    }
}
