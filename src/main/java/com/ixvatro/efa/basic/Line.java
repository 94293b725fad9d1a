/*
 * Immutable value that holds only a line name.
 */
package com.ixvatro.efa.basic;

public class Line {

    private final String name;

    public Line(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
