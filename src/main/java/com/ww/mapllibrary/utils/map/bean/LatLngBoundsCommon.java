/*
 * Holds a rectangular area by its two corners and tests whether a position falls inside it.
 */
package com.ww.mapllibrary.utils.map.bean;

/** A box of the map in common coordinates. */
public class LatLngBoundsCommon {
    public final LatLngCommon southwest;
    public final LatLngCommon northeast;

    public LatLngBoundsCommon(LatLngCommon southwest, LatLngCommon northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * Inclusive on all four edges; a null point is outside. Example: corners 10,20 and 11,21
     * contain 11,20.
     */
    public boolean contains(LatLngCommon p) {
        return p != null && p.latitude >= southwest.latitude && p.latitude <= northeast.latitude
                && p.longitude >= southwest.longitude && p.longitude <= northeast.longitude;
    }
}
