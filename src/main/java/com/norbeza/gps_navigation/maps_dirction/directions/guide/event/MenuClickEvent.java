/*
 * Carries one ListItems value as an event payload, set in the constructor and read through
 * getItem.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.event;

import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress.ListItems;

public class MenuClickEvent {
    ListItems item;
    public MenuClickEvent(ListItems i){
        item = i;
    }

    public ListItems getItem() {
        return item;
    }
}
