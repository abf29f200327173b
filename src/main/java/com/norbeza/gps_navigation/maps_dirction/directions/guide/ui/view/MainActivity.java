/*
 * Home screen with two pages, the menu tiles and the nearby categories, linked to a tab strip.
 * While resumed it is registered on the shared bus, so a tile tap arrives as a MenuClickEvent and
 * onMenuClickEvent picks the action by the item's id: open another screen, pick a place, open the
 * maps app, share, or switch page. Place picker results come back through onActivityResult under
 * the same id, and every use of the device position goes through lastKnownLocation.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.event.MenuClickEvent;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseActivity;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress.ListItems;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.BusProvider;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.Constants;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.GeoCoderHelper;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.MapUtils;
import com.squareup.otto.Subscribe;

/**
 * Home screen: the menu tiles and the nearby categories as two tabbed pages. Acts on the tile
 * taps posted on the bus while it is in the foreground.
 */
public class MainActivity extends BaseActivity {

    private static final int REQUEST_LOCATION_PERMISSION = 11;

    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is NavigationFragment and page 1 is NearbyFragment; getCount of 2 and the
                // titles below must stay in step with this order.
                return position == 0 ? NavigationFragment.newInstance(1) : NearbyFragment.newInstance(2);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_home : R.string.tab_nearby);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so tile taps are handled only while this
        // screen is in front and the bus does not keep the activity after it leaves.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onMenuClickEvent(MenuClickEvent event) {
        ListItems item = event.getItem();
        switch (item.getId()) {
            case Constants.MY_FAV_LOCATION:
                FavouritePlacesActivity.start(this);
                break;
            case Constants.ROUTE_FINDER:
                // Route finding uses the current position as its start, so without one it stops
                // before opening the picker; with one it continues into the driving case.
                if (lastKnownLocation() == null) break;
                // Falls through: both routes start from a picked place.
            case Constants.DRIVING_ROUTE:
                // The item id doubles as the request code, which onActivityResult uses to tell a
                // driving pick from a route-finding pick.
                MapUtils.openPlacePickerActivity(this, item.getId());
                break;
            case Constants.MY_LOCATION:
                Location here = lastKnownLocation();
                // Does nothing when no location is known; lastKnownLocation has already told the
                // user why.
                if (here != null) openUri("geo:" + here.getLatitude() + "," + here.getLongitude() + "?q=" + here.getLatitude() + "," + here.getLongitude());
                break;
            case Constants.SHARE_MY_LOCATION:
                Location location = lastKnownLocation();
                if (location != null) shareLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                break;
            case Constants.COMPASS:
                startActivity(new Intent(this, CompassActivity.class));
                break;
            case Constants.MORE:
                // Switches to the nearby page, index 1 in the pager adapter.
                mViewPager.setCurrentItem(1);
                break;
            case Constants.SHARE:
                // The shared text is the app's store page, built from this package name.
                share("https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case Constants.RATE_US:
                openUri("market://details?id=" + getPackageName());
                break;
            default:
                // Any other id is treated as a nearby category only inside the inclusive range
                // Constants.HOSPITAL to Constants.BUS_STOP; other ids are ignored. The category
                // label becomes a URL-encoded maps search, so a space in it is sent as %20.
                if (item.getId() >= Constants.HOSPITAL && item.getId() <= Constants.BUS_STOP) {
                    openUri("geo:0,0?q=" + Uri.encode(item.getMenuName()));
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick gives no place, and nothing follows.
        Place place = resultCode == RESULT_OK ? PlacePicker.getPlace(this, data) : null;
        if (place == null) return;
        LatLng to = place.getLatLng();
        // Driving needs only the destination; route finding reads the current position again here
        // as the start point.
        if (requestCode == Constants.DRIVING_ROUTE) {
            MapUtils.openDestinationInMaps(this, to.latitude, to.longitude);
        } else if (requestCode == Constants.ROUTE_FINDER) {
            Location from = lastKnownLocation();
            if (from != null) {
                // Builds a directions link from the start (saddr) to the picked place (daddr),
                // each written as latitude,longitude.
                openUri("http://maps.google.com/maps?saddr=" + from.getLatitude() + "," + from.getLongitude()
                        + "&daddr=" + to.latitude + "," + to.longitude);
            }
        }
    }

    /** Asks for the location permission when it is missing; says so when no location is known. */
    private Location lastKnownLocation() {
        // Every position-based action passes through this check, and the method returns null right
        // after asking, so the action that asked does nothing and has to be tapped again once
        // access is granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Prefers the GPS provider's cached fix and falls back to the network provider's; these
        // are cached fixes, so no new location is requested and either can be stale or absent.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Callers only check for null, so this toast is the user's only sign of why nothing
        // happened.
        if (location == null) showToast(R.string.location_unknown, Toast.LENGTH_SHORT);
        return location;
    }

    /** The address lookup blocks, so it runs off the main thread; the share starts back on it. */
    private void shareLocation(LatLng latLng) {
        new Thread(() -> {
            // Looks up at most one address; when there is none the share text is the bare map
            // link.
            Address address = GeoCoderHelper.getFromLocation(this, latLng, 1);
            String link = "http://maps.google.com/maps?q=" + latLng.latitude + "," + latLng.longitude;
            // With an address the text is its first line, a line break, then the link.
            String text = address != null ? address.getAddressLine(0) + "\n" + link : link;
            runOnUiThread(() -> share(text));
        }).start();
    }

    private void openUri(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }
}
