/*
 * Grid adapter for the nearby categories: each row is inflated from li_menu and bound by a
 * MenuItemHolder, which BaseAdapter builds by reflection through its View constructor.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder.MenuItemHolder;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseAdapter;

/**
 * The nearby categories grid: each item is a ListItems shown as a menu tile.
 */
public class NearByAdapter extends BaseAdapter<Object, MenuItemHolder> {

    public NearByAdapter() {
        super(R.layout.li_menu, MenuItemHolder.class);
    }
}
