/*
 * Holds the map type constant that AppConfig.MdvMapType takes when the OsmDroid map is in use.
 */
package com.ixvatro.common.map;

public class MdvMap {
    public static final int TYPE_OSMDROID = 1;
}
