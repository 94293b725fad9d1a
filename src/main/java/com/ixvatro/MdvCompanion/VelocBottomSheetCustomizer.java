package com.ixvatro.MdvCompanion;

/**
 * Empty class with no members, so it holds no state and has no behaviour.
 */
public class VelocBottomSheetCustomizer {
}
