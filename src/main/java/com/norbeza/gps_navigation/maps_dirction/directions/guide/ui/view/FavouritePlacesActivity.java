/*
 * Shows the user's saved favourite places as a list, stored as one list of LocationAddress objects
 * under a single TinyDB key. The user can add a place with the place picker, clear the whole list
 * from the menu, or tap an entry to open it in a maps app. When a place is picked, its result goes
 * to onActivityResult, is appended to the stored list, and the list is written back.
 * getAllAddresses then reloads the adapter from storage, and so does a preference-change listener.
 * Taps arrive as AddressClickEvent on the Otto bus, which this screen only receives between
 * onResume and onPause. A banner ad and an interstitial ad are also requested at startup.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.data.LocationAddress;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.event.AddressClickEvent;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder.AddressItemHolder;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseAdapter;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.BusProvider;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.Constants;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.DateUtils;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.MapUtils;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.NetworkUtil;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.TinyDB;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FavouritePlacesActivity extends AppCompatActivity {

    private static final int REQUEST_ALL_PERMISSIONS = 113;

    private static int SEARCH_REQUEST_CODE = 20;

    @BindView(R.id.rv_locations_list)
    RecyclerView mList;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Stays null until onCreate builds it. Every call to getAllAddresses needs it to exist.
     */
    BaseAdapter<LocationAddress, AddressItemHolder> mAdapter = null;

    /**
     * Starts this screen with no extras. Everything it displays is read back from stored
     * preferences.
     */
    public static void start(final Context context) {
        final Intent intent = new Intent(context, FavouritePlacesActivity.class);
        context.startActivity(intent);
    }

    /**
     * A single static field shared by every instance of this screen. It is reassigned on each
     * onCreate.
     */
    public static TinyDB tinyDB;


    private ActionBar mActionBar;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before anything reads tinyDB: the listener, the first load below and
        // onActivityResult all use it. It is static, so each new instance of this screen replaces
        // it.
        tinyDB=new TinyDB(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_favourite_places);

        // Binding must happen before the toolbar and list fields are used. Clearing the toolbar
        // title leaves the action bar title set below as the one shown.
        ButterKnife.bind(this);   toolbar.setTitle(null);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        toolbar.setNavigationOnClickListener((View v) -> onBackPressed());
        mActionBar = getSupportActionBar();
        mActionBar.setTitle(R.string.fvrt_places);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        // Opens the picker using PLACE_PICKER_CODE, and the chosen place comes back in
        // onActivityResult. The reload right after it only refreshes the current list, since no
        // pick has finished at that point.
        fab.setOnClickListener(v -> {
            MapUtils.openPlacePickerActivity(FavouritePlacesActivity.this, PLACE_PICKER_CODE);
            getAllAddresses();
        });
        // Reloads on any key change, not only the favourites key. A save or a clear therefore
        // refreshes the list here as well as through the explicit getAllAddresses calls.
        tinyDB.registerOnSharedPreferenceChangeListener(new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

                getAllAddresses();
            }
        });
        // getAllAddresses calls mAdapter.setData, so the adapter must be created before the first
        // load.
        mAdapter = new BaseAdapter<>(R.layout.li_address, AddressItemHolder.class);
        mList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mList.setAdapter(mAdapter);
        getAllAddresses();
        //initializing ad MOB
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Without a connection the banner is hidden rather than left as empty space.
        if (NetworkUtil.isNetworkConnected(this)) {
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        // The interstitial is created and loaded here, using the unit id from string resources.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    /**
     * An instance field set when the object is constructed, so it already holds its value when
     * onCreate wires the button. The same value must be used to launch the picker and to match its
     * result.
     */
    private int PLACE_PICKER_CODE = 5620;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only place-picker results are handled. Any other request code just goes to super.
        if (requestCode == PLACE_PICKER_CODE) {
            if (resultCode == RESULT_OK) {
                // The label is built as "name,address", so name "Park" and address "5 High Rd"
                // become "Park,5 High Rd". With no address it is just the name. With a null place
                // it is an empty string with a null LatLng.
                Place place = PlacePicker.getPlace(this, data);
                StringBuilder stBuilder = new StringBuilder();
                stBuilder.append(place != null ? place.getName() : "");
                if (place != null && place.getAddress() != null) {
                    stBuilder.append(",");
                    stBuilder.append(place.getAddress());
                }
                //save favourite New Location to Shared Preferences....
                ArrayList<LocationAddress> locationsObject = tinyDB.getListObject(Constants.FAV_LOCATION_LIST_PREF, LocationAddress.class);
                // Each entry also keeps the Calendar returned by DateUtils.getCalendar().
                locationsObject.add(new LocationAddress(stBuilder.toString(), place != null ? place.getLatLng() : null, DateUtils.getCalendar()));
                tinyDB.putListObject(Constants.FAV_LOCATION_LIST_PREF, locationsObject);
                ///get All Saved Locations....
                getAllAddresses();
            } else if (resultCode == RESULT_CANCELED) {
                // A cancel shows a toast. Any other result code is ignored without a message.
                Toast.makeText(this, "No place Picked", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means list taps are only handled while
        // this screen is in the foreground. The two calls must stay paired.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Opens maps at the tapped entry's saved latitude and longitude.
     */
    @Subscribe
    public void onAddressClickEvent(AddressClickEvent event){
        MapUtils.openDestinationInMaps(this, event.getAddress().getLatLng().latitude, event.getAddress().getLatLng().longitude);
    }

    /**
     * Replaces the adapter's data with the full stored list each time, so the display matches
     * storage. It needs both tinyDB and mAdapter to be set, which is why onCreate creates them
     * first.
     */
    void getAllAddresses() {
        mAdapter.setData(tinyDB.getListObject(Constants.FAV_LOCATION_LIST_PREF, LocationAddress.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isTrue;
        switch (item.getItemId()) {
            case R.id.action_clear:
                // Removes the key entirely. The removal also triggers the preference listener, so
                // the list is reloaded by that and by the call below.
                tinyDB.remove(Constants.FAV_LOCATION_LIST_PREF);
                getAllAddresses();
                isTrue=true;
                break;
            default:
                // Anything other than clear goes to the default handling. Toolbar back is handled
                // separately by the listener set in onCreate.
                isTrue=super.onOptionsItemSelected(item);
        }
        return isTrue;
    }
}
