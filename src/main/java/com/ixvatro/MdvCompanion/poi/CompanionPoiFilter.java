/*
 * Declares an empty public class with no fields or methods, only the implicit constructor.
 */
package com.ixvatro.MdvCompanion.poi;

public class CompanionPoiFilter {
}
