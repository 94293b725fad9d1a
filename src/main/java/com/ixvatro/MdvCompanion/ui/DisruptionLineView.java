/*
 * Row view for one disruption line, showing the line name, the disruption text stretched across
 * the free width, and a favourite checkbox. A checkbox tap first tells the listener and then
 * redraws the row from the line. As a result, the box always shows the line's favourite flag
 * rather than its own toggled state.
 */
package com.ixvatro.MdvCompanion.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvatro.efa.basic.DisruptionLine;

public class DisruptionLineView extends LinearLayout {

    public interface DisruptionLineViewListener {
        void onFavoriteClicked(DisruptionLine line);
    }

    private final TextView name;
    private final TextView text;
    private final CheckBox favorite;
    private DisruptionLine line;
    private DisruptionLineViewListener listener;

    public DisruptionLineView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        name = new TextView(context);
        name.setPadding(16, 0, 16, 0);
        text = new TextView(context);
        favorite = new CheckBox(context);
        favorite.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFavoriteClicked(line);
            }
            // Redrawing after the listener resets the box from isFavorite, so a tap on a line that
            // is already a favourite leaves the box checked.
            setDisruptionLine(line);
        });
        addView(name);
        // A width of zero with weight 1 gives the text all the space left after the name and the
        // checkbox.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(favorite);
    }

    /**
     * Both the line and its Line must be non-null, because the name is read through
     * getLine().getName().
     */
    public void setDisruptionLine(DisruptionLine line) {
        this.line = line;
        name.setText(line.getLine().getName());
        text.setText(line.getDisruptionText());
        favorite.setChecked(line.isFavorite());
    }

    public void setLineViewListener(DisruptionLineViewListener listener) {
        this.listener = listener;
    }
}
