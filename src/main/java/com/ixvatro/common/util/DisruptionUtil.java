/*
 * Builds a line identifier from the line's name, and gives an empty string for a null line.
 */
package com.ixvatro.common.util;

import com.ixvatro.efa.basic.Line;

public class DisruptionUtil {

    public static String createIdentifierForLine(Line line) {
        return line == null ? "" : line.getName();
    }
}
