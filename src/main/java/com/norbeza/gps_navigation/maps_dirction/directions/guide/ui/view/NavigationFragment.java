/*
 * Shows the app's main menu as a fixed set of nine tiles in a three-column staggered grid. Each
 * tile is a ListItems that pairs a Constants id with an icon and a label. The view is inflated and
 * bound in onCreateView, where the adapter gets its data. onDestroyView releases the binding. When
 * the options menu is prepared, two of its items are hidden.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder.MenuItemHolder;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseAdapter;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress.ListItems;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.Constants;

import java.util.ArrayList;

public class NavigationFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    Unbinder mUnbinder;
    @BindView(R.id.rv_navigation)
    RecyclerView mList;
    BaseAdapter<ListItems, MenuItemHolder> mAdapter;

    /**
     * Puts the section number into the arguments bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static NavigationFragment newInstance(int sectionNumber) {
        NavigationFragment fragment = new NavigationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs this public no-argument constructor to re-create the fragment.
     */
    public NavigationFragment() {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already set mUnbinder, so this normally skips the bind. It only binds
        // if the view came from somewhere else.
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
        // Binding must come before mList is used on the following lines.
        mUnbinder = ButterKnife.bind(this, rootView);
        mAdapter = new BaseAdapter<>(R.layout.li_menu, MenuItemHolder.class);
        // Uses three columns. In a staggered grid each tile keeps its own height, so cells can
        // differ in size.
        mList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mList.setAdapter(mAdapter);
        mAdapter.setData(generateDataList());
        return rootView;
    }

    /**
     * Tiles appear in the order they are added here. "Compass" and "More" end in a newline, which
     * gives those labels a second text line.
     */
    private ArrayList<ListItems> generateDataList() {
        ArrayList<ListItems> dataList = new ArrayList<>();
        dataList.add(new ListItems(Constants.DRIVING_ROUTE, R.mipmap.navigation,"Driving Route"));
        dataList.add(new ListItems(Constants.ROUTE_FINDER, R.mipmap.route,"Route Finder"));
        dataList.add(new ListItems(Constants.MY_LOCATION, R.mipmap.my_loc,"My Location"));
        dataList.add(new ListItems(Constants.MY_FAV_LOCATION, R.mipmap.fav_loc_2,"My Favourite Places"));
        dataList.add(new ListItems(Constants.SHARE_MY_LOCATION, R.mipmap.share_loc, "Share My Location"));
        dataList.add(new ListItems(Constants.COMPASS, R.mipmap.compass,"Compass\n"));
        dataList.add(new ListItems(Constants.MORE, R.drawable.more,"More\n"));
        dataList.add(new ListItems(Constants.SHARE, R.mipmap.share,"Share"));
        dataList.add(new ListItems(Constants.RATE_US, R.mipmap.like,"Rate Us"));
        return dataList;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Hides the place-picker and random-place items while this menu is in use. They are looked
        // up by id from the menu as inflated by the host.
        if (menu != null) {
            final MenuItem placePicker = menu.findItem(R.id.place_picker_map);
            placePicker.setVisible(false);
            final MenuItem random_place = menu.findItem(R.id.random_place);
            random_place.setVisible(false);
        }
    }

}
