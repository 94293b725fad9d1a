package com.ixvatro.MdvCompanion.adapters;

/**
 * Empty class with no members, so it holds no state and has no behaviour.
 */
public class SegmentedDepartureAdapterCustomizer {
}
