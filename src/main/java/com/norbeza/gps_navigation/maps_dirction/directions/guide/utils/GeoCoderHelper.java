/*
 * Reverse-geocodes a coordinate to its first matching Address, or returns null when the lookup
 * finds nothing or throws. One Geocoder is created lazily on the first call and reused, so it
 * keeps the context and locale from that call.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GeoCoderHelper {

    private static Geocoder geocoder;

    public static Address getFromLocation(Context context, LatLng latLng, int maxResults) {
        Address address = null;

        if(geocoder == null) geocoder = new Geocoder(context, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, maxResults);
            // A null list would throw here and land in the catch, which also returns null.
            if (addresses.size() == 0) {
                Timber.e("No address found");
            } else {
                address = addresses.get(0);
            }

        } catch(Exception e) {
            Timber.e(e, "GeoCoder getFromLocation");
        }

        return address;
    }
}
