/*
 * Declares an empty public class with no state and only the implicit constructor.
 */
package com.ixvatro.MdvCompanion.statistics;

public class CompanionStatisticsHelper {
}
