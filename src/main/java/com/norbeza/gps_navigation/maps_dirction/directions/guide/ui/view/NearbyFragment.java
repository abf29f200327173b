/*
 * Shows thirty nearby-place categories as a uniform three-column grid, backed by a NearByAdapter.
 * It inflates the same layout and list id as the navigation menu. Each category is a ListItems
 * that pairs a Constants id with an icon and a label. The list is built in generateDataList and
 * sorted alphabetically by label before it goes to the adapter. Binding and unbinding follow the
 * same lifecycle pattern as the navigation menu: bind in onCreateView, skip the rebind in
 * onViewCreated, and unbind in onDestroyView.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.NearByAdapter;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress.ListItems;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;

public class NearbyFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    Unbinder mUnbinder;
    @BindView(R.id.rv_navigation)
    RecyclerView mList;
    /**
     * Declared as NearByAdapter because its setData accepts a list of Object, which is what
     * generateDataList returns.
     */
    NearByAdapter mAdapter;

    public static NearbyFragment newInstance(int sectionNumber) {
        NearbyFragment fragment = new NearbyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public NearbyFragment() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set mUnbinder, so this normally skips the bind.
        if (mUnbinder == null && view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_nvanigation, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        mAdapter = new NearByAdapter();
        // Uses three columns. A GridLayoutManager aligns rows, so every cell in a row gets the
        // same height.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mList.setLayoutManager(glm);
        mList.setAdapter(mAdapter);
        mAdapter.setData(generateDataList());
        return rootView;
    }

    /**
     * The list is typed as Object to match the adapter, but every element added here is a
     * ListItems. The sort below relies on that.
     */
    private ArrayList<Object> generateDataList() {
        ArrayList<Object> dataList = new ArrayList<>();
        // Each entry pairs a category id with an icon and a label. The order written here does not
        // matter, because the list is sorted at the end.
        dataList.add(new ListItems(Constants.HOSPITAL, R.mipmap.hospital, "Hospital"));
        dataList.add(new ListItems(Constants.HOTELS, R.mipmap.hotel, "Hotels"));
        dataList.add(new ListItems(Constants.MOSQUES, R.mipmap.mosque, "Mosques"));
        dataList.add(new ListItems(Constants.AIRPORTS, R.mipmap.airport, "Airports"));
        dataList.add(new ListItems(Constants.BANKS, R.mipmap.bank, "Banks"));
        dataList.add(new ListItems(Constants.ATMS, R.mipmap.atm, "AtMs"));
        dataList.add(new ListItems(Constants.POST_OFFICES, R.mipmap.post_office, "Post Office"));
        dataList.add(new ListItems(Constants.SCHOOLS, R.mipmap.school, "Schools"));
        dataList.add(new ListItems(Constants.UNIVERSITY, R.mipmap.university, "University"));
        dataList.add(new ListItems(Constants.FIRE_STATION, R.mipmap.fire_station, "Fire Station"));
        dataList.add(new ListItems(Constants.POLICE_STATION, R.mipmap.police_station, "Police Station"));
        dataList.add(new ListItems(Constants.PARKS, R.mipmap.park, "Parks"));
        dataList.add(new ListItems(Constants.BAKERY, R.mipmap.bakery, "Bakery"));
        dataList.add(new ListItems(Constants.CAFE, R.mipmap.cafe, "Cafe"));
        dataList.add(new ListItems(Constants.SERVICE_STATION, R.mipmap.car_wash, "Service Station"));
        dataList.add(new ListItems(Constants.CHURCH, R.mipmap.church, "Church"));
        dataList.add(new ListItems(Constants.CLOTHING_STORE, R.mipmap.clothes, "Clothing Store"));
        dataList.add(new ListItems(Constants.DENTIST, R.mipmap.dentist, "Dentist"));
        dataList.add(new ListItems(Constants.DOCTOR, R.mipmap.doctor, "Doctor"));
        dataList.add(new ListItems(Constants.GAS_STATION, R.mipmap.gas_station, "Gas Station"));
        dataList.add(new ListItems(Constants.BEAUTY_SALON, R.mipmap.salon, "Beauty Salon"));
        dataList.add(new ListItems(Constants.JEWELRY_STORE, R.mipmap.jewelry, "Jewelry Store"));
        dataList.add(new ListItems(Constants.PET_STORE, R.mipmap.pet, "Pet Store"));
        dataList.add(new ListItems(Constants.PHARMACY, R.mipmap.pharmacy, "Pharmacy"));
        dataList.add(new ListItems(Constants.SHOE_STORE, R.mipmap.shoes_store, "Shoe Store"));
        dataList.add(new ListItems(Constants.SHOPPING_MALL, R.mipmap.shopping_cart, "Shopping Mall"));
        dataList.add(new ListItems(Constants.SUBWAY_STATION, R.mipmap.train, "Subway Station"));
        dataList.add(new ListItems(Constants.ZOO, R.mipmap.zoo, "Zoo"));
        dataList.add(new ListItems(Constants.STADIUM, R.mipmap.stadium, "Stadium"));
        dataList.add(new ListItems(Constants.BUS_STOP, R.mipmap.bus_stop, "Bus Stop"));
        // Sorts by label with String.compareTo, which is case-sensitive and compares character by
        // character. For example, "Shoe Store" comes before "Shopping Mall" because 'e' is less
        // than 'p'. "Airports" comes before "AtMs" because 'i' is less than 't'. Any element that
        // is not a ListItems would make the casts throw ClassCastException.
        Collections.sort(dataList, (o1, o2) -> ((ListItems) o1).getMenuName().compareTo(((ListItems) o2).getMenuName()));
        return dataList;
    }
}
