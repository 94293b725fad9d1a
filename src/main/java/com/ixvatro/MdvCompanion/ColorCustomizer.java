/*
 * Empty class with no members, so it holds no state and has no behaviour.
 */
package com.ixvatro.MdvCompanion;

public class ColorCustomizer {
}
