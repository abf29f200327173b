/*
 * Robolectric tests for the home screen. Each test sets up a fresh MainActivity, taps a tile by
 * its label in one of the pager's two grids, and checks through the ShadowActivity what the
 * activity started. Helpers supply the outside world. grantLocation grants fine location and sets
 * the last GPS fix, and pick answers the place picker. sharedText unwraps a chooser to the text it
 * shares. Location tiles only request permission unless grantLocation ran before the tap, and the
 * geocoder answer must be set before Share My Location is tapped.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.location.places.ui.PlacePicker;
import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.Screens;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set anew in startApp, so no state carries between tests.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadow = shadowOf(activity);
    }

    @After
    public void closeApp() {
        controller.pause().stop().destroy();
    }

    private void tapTile(int page, String label) {
        // Clicks the tile on pager page `page` whose tv_name text equals label exactly, trailing
        // newlines included.
        Screens.tap(Screens.grid(activity, page), R.id.tv_name, label);
    }

    private void grantLocation(Location location) {
        Application application = RuntimeEnvironment.getApplication();
        // The grant goes on the application, which is where the activity's permission check looks.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A null location leaves the permission granted but no fix known.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private void pick(int requestCode, double latitude, double longitude) {
        // Takes the picker intent the tapped tile started, failing if it was something else.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PlacePicker.ACTION_PICK_PLACE, picker.getAction());
        // The result has a name and a point but no address; receiveResult delivers it with the
        // request code the activity used.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(PlacePicker.EXTRA_NAME, "Cafe")
                .putExtra(PlacePicker.EXTRA_LATITUDE, latitude)
                .putExtra(PlacePicker.EXTRA_LONGITUDE, longitude));
    }

    private String sharedText() {
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; the text is read from that inner
        // intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void startShowsHomeTilesAndNearbyCategoriesInLabelOrder() {
        // Labels come in grid order, and the Compass and More labels end in a newline.
        assertEquals(Arrays.asList("Driving Route", "Route Finder", "My Location", "My Favourite Places",
                "Share My Location", "Compass\n", "More\n", "Share", "Rate Us"), Screens.labels(Screens.grid(activity, 0)));
        List<String> nearby = Screens.labels(Screens.grid(activity, 1));
        // Page 1 lists 30 categories; checking the first two and the last pins their order, with
        // "Airports" ahead of "AtMs".
        assertEquals(30, nearby.size());
        assertEquals("Airports", nearby.get(0));
        assertEquals("AtMs", nearby.get(1));
        assertEquals("Zoo", nearby.get(29));
    }

    @Test
    public void favouritesTileOpensFavouritePlaces() {
        tapTile(0, "My Favourite Places");
        assertEquals(FavouritePlacesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drivingRouteNavigatesToThePickedPlace() {
        tapTile(0, "Driving Route");
        pick(Constants.DRIVING_ROUTE, 48.85, 2.35);
        // The picked latitude and longitude go straight into the navigation URI.
        assertEquals("google.navigation:q=48.85,2.35&mode=d", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void cancelledPickStartsNothing() {
        tapTile(0, "Driving Route");
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // Drops the picker so the check below sees only what the cancel handling starts.
        shadow.clearNextStartedActivities();
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void routeFinderGivesDirectionsFromTheLastKnownLocation() {
        grantLocation(location(51.5, -0.12));
        tapTile(0, "Route Finder");
        pick(Constants.ROUTE_FINDER, 48.85, 2.35);
        assertEquals("http://maps.google.com/maps?saddr=51.5,-0.12&daddr=48.85,2.35", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void locationTilesAskForPermissionThenSayWhenNoLocationIsKnown() {
        tapTile(0, "My Location");
        // Without a grant, the tile asks only for fine location.
        assertEquals(Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        shadow.clearNextStartedActivities();

        // Permission is granted now but there is no last fix, so the tile toasts location_unknown
        // and starts nothing.
        grantLocation(null);
        tapTile(0, "Share My Location");
        assertEquals(activity.getString(R.string.location_unknown), ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void myLocationOpensTheMapsAppThere() {
        grantLocation(location(51.5, -0.12));
        tapTile(0, "My Location");
        // The fix is used both as the map centre and as the query.
        assertEquals("geo:51.5,-0.12?q=51.5,-0.12", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void shareMyLocationSharesItsAddressAndAMapsLink() throws Exception {
        grantLocation(location(51.5, -0.12));
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "10 Downing St");
        // The geocoder answers with this one address for any lookup.
        shadowOf(Screens.geocoder(activity)).setFromLocation(Collections.singletonList(address));
        tapTile(0, "Share My Location");
        Intent chooser = null;
        // The address lookup finishes off the main thread, so this polls up to 200 times, 10 ms
        // apart, about two seconds, idling the main looper each time so the posted result can
        // start the chooser; peek leaves the intent for sharedText.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
            chooser = shadow.peekNextStartedActivity();
        }
        // The shared text is the first address line, a newline, then a maps link built from the
        // fix.
        assertEquals("10 Downing St\nhttp://maps.google.com/maps?q=51.5,-0.12", sharedText());
    }

    @Test
    public void compassTileOpensACompassThatListensWhileShown() {
        // The compass is later built from this very intent.
        tapTile(0, "Compass\n");
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), intent.getComponent().getClassName());

        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors must exist before the compass is set up, or it has nothing to register for.
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        ActivityController<CompassActivity> compass = Robolectric.buildActivity(CompassActivity.class, intent).setup();
        // setup runs through resume, where the compass starts listening.
        assertTrue(shadowSensors.hasListener(compass.get()));
        // Lying flat, with magnetic north to the device's right: its top points west.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{30, 0, -40}).build());
        assertEquals("270\u00b0", ((TextView) compass.get().findViewById(R.id.tv_heading)).getText().toString());
        // The needle turns by minus the heading: 270 degrees gives -270.
        assertEquals(-270f, compass.get().findViewById(R.id.iv_needle).getRotation(), 0.01f);
        // Pausing must unregister the listener so the sensors stop while the compass is hidden.
        compass.pause();
        assertFalse(shadowSensors.hasListener(compass.get()));
    }

    @Test
    public void moreTileTurnsToTheNearbyPage() {
        tapTile(0, "More\n");
        // Page 1 of the pager holds the nearby categories.
        assertEquals(1, activity.mViewPager.getCurrentItem());
    }

    @Test
    public void shareAndRateUsPointAtTheAppsStorePage() {
        tapTile(0, "Share");
        // Share sends the store web link through a chooser, while Rate Us views the market URI
        // directly.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), sharedText());
        tapTile(0, "Rate Us");
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void nearbyCategorySearchesTheMapsAppForIt() {
        tapTile(1, "Gas Station");
        // The label's space is encoded as %20; geo:0,0 gives no centre, only a search.
        assertEquals("geo:0,0?q=Gas%20Station", shadow.getNextStartedActivity().getDataString());
    }
}
