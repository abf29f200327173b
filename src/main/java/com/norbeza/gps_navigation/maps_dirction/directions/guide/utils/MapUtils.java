/*
 * Starts the external screens for picking and routing: the place picker, whose result comes back
 * to the calling activity, and turn-by-turn navigation to a coordinate in the maps app.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.location.places.ui.PlacePicker;

/**
 * Opens the place picker and the maps app.
 */
public class MapUtils {

    private MapUtils() {}

    /** The picked place comes back to the activity's onActivityResult under requestCode. */
    public static void openPlacePickerActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new PlacePicker.IntentBuilder().build(activity), requestCode);
    }

    /** Starts driving navigation to the point in the maps app. */
    public static void openDestinationInMaps(Context context, double latitude, double longitude) {
        // mode=d selects driving; the coordinates go in as plain decimal latitude,longitude.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=d"));
        context.startActivity(intent);
    }
}
