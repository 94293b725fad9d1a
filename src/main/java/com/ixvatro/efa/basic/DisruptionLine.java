/*
 * Pairs a line with its disruption text, both fixed at construction. The favourite flag starts
 * false and is the only state that can change; the disruption screen sets it.
 */
package com.ixvatro.efa.basic;

public class DisruptionLine {

    private final Line line;
    private final String disruptionText;
    private boolean favorite;

    public DisruptionLine(Line line, String disruptionText) {
        this.line = line;
        this.disruptionText = disruptionText;
    }

    public Line getLine() {
        return line;
    }

    public String getDisruptionText() {
        return disruptionText;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
