/*
 * Helpers for Robolectric tests that read the screens through their views: find a page's grid,
 * force a layout so its rows exist, read the row texts, tap a row by its text, and reach the
 * Geocoder that GeoCoderHelper holds. Rows can only be read after list has laid the RecyclerView
 * out, since its children are created during layout.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide;

import android.content.Context;
import android.location.Geocoder;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.GeoCoderHelper;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Reads and taps what the screens show, as a user would. */
public final class Screens {

    private Screens() {}

    /** The grid of the pager's page (0: home tiles, 1: nearby categories). */
    public static RecyclerView grid(FragmentActivity activity, int page) {
        // Takes the fragment at that index in the manager's list, so it relies on the pager's two
        // fragments being the first ones added; both pages use the id rv_navigation.
        return list(activity.getSupportFragmentManager().getFragments().get(page).getView(), R.id.rv_navigation);
    }

    /** The list with the given id, laid out tall enough to show every row. */
    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // A fixed 1080 by 20000 pixel size in EXACTLY mode: the tall height lets the RecyclerView
        // create a child for every item, so getChildCount matches the item count for short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The text of the view with the given id in each row of the list. */
    public static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Reads attached children only, in layout order; a row with no view of textId throws
        // NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    public static List<String> labels(RecyclerView grid) {
        return texts(grid, R.id.tv_name);
    }

    /** Taps the row whose view with textId shows text, and lets the main thread run. */
    public static void tap(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                row.performClick();
                // Idling the main looper runs what the click queued on the main thread before the
                // caller checks the result.
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row's text equals text exactly, compared case-sensitively as a
        // whole.
        throw new AssertionError("No row shows " + text);
    }

    /** The Geocoder that GeoCoderHelper keeps once it is first used. */
    public static Geocoder geocoder(Context context) throws ReflectiveOperationException {
        // This call is made only so that GeoCoderHelper sets its field; get(null) then reads it as
        // a static field.
        GeoCoderHelper.getFromLocation(context, new LatLng(0, 0), 1);
        Field geocoder = GeoCoderHelper.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        return (Geocoder) geocoder.get(null);
    }
}
