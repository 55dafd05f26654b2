package com.ww.mapllibrary.bean;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import java.io.Serializable;

/** A place found by the address search (written from its callers): its name, address and position. */
public class AddressBean implements Serializable {
    private final String name;
    private final String address;
    private final LatLngCommon latLngCommon;

    public AddressBean(String name, String address, LatLngCommon latLngCommon) {
        this.name = name;
        this.address = address;
        this.latLngCommon = latLngCommon;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLngCommon getLatLngCommon() {
        return latLngCommon;
    }

    @Override
    public String toString() {
        return name + ", " + address + " " + latLngCommon;
    }
}
