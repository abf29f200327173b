/*
 * Keeps an address text, a map coordinate and a calendar time together as one mutable value that
 * can be serialized. The constructor sets all three fields, and each field has a plain getter and
 * setter. No field is checked for null.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.data;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.Calendar;

public class LocationAddress implements Serializable{
    String address;
    Calendar mCalendar;
    LatLng mLatLng;

    /**
     * The arguments come as address, coordinate, then calendar, which is not the order of the
     * fields.
     */
    public LocationAddress(String address, LatLng latLng, Calendar calendar) {
        this.address = address;
        this.mCalendar = calendar;
        this.mLatLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public void setCalendar(Calendar calendar) {
        this.mCalendar = calendar;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }
}
