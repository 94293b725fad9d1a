/*
 * Declares an empty public class holding no state and defining no behavior of its own.
 */
package com.ixvatro.MdvCompanion.ui;

public class PoiCustomizer {
}
