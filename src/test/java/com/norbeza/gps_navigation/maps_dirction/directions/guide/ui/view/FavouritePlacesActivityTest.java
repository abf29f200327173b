/*
 * Robolectric tests that drive the favourite-places screen through its UI. open() builds and sets
 * up an activity and records its controller, so closeAll can end every instance after each test,
 * including the second instances that check persistence. pick clicks the fab, takes the
 * place-picker intent and answers it with a result carrying the picker extras. It then idles the
 * main looper so the list is updated before rows reads the text views of the recycler list. Saved
 * places outlive the activity, so a newly opened instance shows the same rows.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.location.places.ui.PlacePicker;
import com.norbeza.gps_navigation.maps_dirction.R;
import com.google.android.gms.maps.model.LatLng;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.Screens;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.data.LocationAddress;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.Constants;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.TinyDB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritePlacesActivityTest {

    /**
     * Holds every controller opened during one test, because several tests open a second or third
     * instance.
     */
    private final List<ActivityController<FavouritePlacesActivity>> opened = new ArrayList<>();

    private FavouritePlacesActivity open() {
        ActivityController<FavouritePlacesActivity> controller = Robolectric.buildActivity(FavouritePlacesActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeAll() {
        for (ActivityController<FavouritePlacesActivity> controller : opened) {
            // Runs each instance through the rest of its lifecycle so no activity outlives its
            // test.
            controller.pause().stop().destroy();
        }
    }

    private static Intent pickerIntent(FavouritePlacesActivity activity) {
        activity.findViewById(R.id.fab).performClick();
        // Consumes the intent the fab started; the assertion fails if the fab starts anything
        // other than the picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PlacePicker.ACTION_PICK_PLACE, picker.getAction());
        return picker;
    }

    private static void pick(FavouritePlacesActivity activity, String name, String address, double latitude, double longitude) {
        shadowOf(activity).receiveResult(pickerIntent(activity), Activity.RESULT_OK, new Intent()
                .putExtra(PlacePicker.EXTRA_NAME, name).putExtra(PlacePicker.EXTRA_ADDRESS, address)
                .putExtra(PlacePicker.EXTRA_LATITUDE, latitude).putExtra(PlacePicker.EXTRA_LONGITUDE, longitude));
        // Runs whatever the result handling posted to the main looper, so the new row exists
        // before rows() reads it.
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> rows(FavouritePlacesActivity activity, int textId) {
        // Gives the text of view textId in each row of the list, in row order; an empty list gives
        // an empty result.
        return Screens.texts(Screens.list(activity.getWindow().getDecorView(), R.id.rv_locations_list), textId);
    }

    @Test
    public void pickedPlacesAreListedAndStayWhenTheScreenIsOpenedAgain() {
        FavouritePlacesActivity activity = open();
        pick(activity, "Cafe", "1 Main St", 1, 2);
        pick(activity, "Park", null, 3, 4);
        // A row joins name and address with a comma; a null address leaves only the name, as
        // "Park" shows.
        assertEquals(Arrays.asList("Cafe,1 Main St", "Park"), rows(activity, R.id.tv_address));
        for (String dateTime : rows(activity, R.id.tv_time_date)) {
            // Expects "Date: dd/dd/dd Time: hh:mm" followed by a non-space suffix such as an AM/PM
            // marker.
            assertTrue(dateTime, dateTime.matches("Date: \\d\\d/\\d\\d/\\d\\d Time: \\d\\d:\\d\\d\\S+"));
        }
        // A fresh instance reads the saved list back, in the same order.
        assertEquals(Arrays.asList("Cafe,1 Main St", "Park"), rows(open(), R.id.tv_address));
    }

    @Test
    public void placeSavedWithoutATimeStillShowsItsAddress() {
        // Seeds the saved list directly with a null time, as a place saved without one would be
        // stored.
        new TinyDB(RuntimeEnvironment.getApplication()).putListObject(Constants.FAV_LOCATION_LIST_PREF,
                new ArrayList<>(Collections.singletonList(new LocationAddress("Home", new LatLng(1, 2), null))));
        FavouritePlacesActivity activity = open();
        assertEquals(Collections.singletonList("Home"), rows(activity, R.id.tv_address));
        // A missing time shows as an empty string rather than failing the row.
        assertEquals(Collections.singletonList(""), rows(activity, R.id.tv_time_date));
    }

    @Test
    public void cancelledPickSaysNoPlaceWasPicked() {
        FavouritePlacesActivity activity = open();
        // A cancelled picker returns no data intent at all.
        shadowOf(activity).receiveResult(pickerIntent(activity), Activity.RESULT_CANCELED, null);
        assertEquals("No place Picked", ShadowToast.getTextOfLatestToast());
        // Nothing is saved on cancel, so the list stays empty.
        assertEquals(Collections.emptyList(), rows(activity, R.id.tv_address));
    }

    @Test
    public void rowTapNavigatesToThatPlace() {
        FavouritePlacesActivity activity = open();
        pick(activity, "Cafe", "1 Main St", 1.5, 2.5);
        // Drops the picker intent so that getNextStartedActivity returns what the row tap starts.
        shadowOf(activity).clearNextStartedActivities();
        Screens.tap(Screens.list(activity.getWindow().getDecorView(), R.id.rv_locations_list), R.id.tv_address, "Cafe,1 Main St");
        // The picked 1.5, 2.5 go into the navigation URI unchanged, with mode=d.
        assertEquals("google.navigation:q=1.5,2.5&mode=d", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void clearEmptiesTheSavedList() {
        FavouritePlacesActivity activity = open();
        pick(activity, "Cafe", "1 Main St", 1, 2);
        // clickMenuItem returns true only when the activity handles the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_clear));
        assertEquals(Collections.emptyList(), rows(activity, R.id.tv_address));
        // Clearing also empties the stored list, so a new instance opens empty.
        assertEquals(Collections.emptyList(), rows(open(), R.id.tv_address));
    }

    @Test
    public void toolbarArrowGoesBack() {
        FavouritePlacesActivity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is its ImageButton child; clicking it must finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWithANetwork() {
        // Robolectric starts with an active network, so the first instance shows the banner.
        assertEquals(View.VISIBLE, open().findViewById(R.id.adView).getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) open().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next instance opened hides the banner, so visibility is
        // decided when the screen is set up.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, open().findViewById(R.id.adView).getVisibility());
    }
}
