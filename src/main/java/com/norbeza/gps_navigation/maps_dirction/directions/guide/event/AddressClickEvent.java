/*
 * Wraps a LocationAddress as an event object. AddressItemHolder posts one of these on the shared
 * bus when its address row is clicked.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.event;

import com.norbeza.gps_navigation.maps_dirction.directions.guide.data.LocationAddress;

public class AddressClickEvent {
    private LocationAddress address;
    public AddressClickEvent(LocationAddress address){
        this.address = address;
    }

    public LocationAddress getAddress() {
        return address;
    }

    public void setAddress(LocationAddress address) {
        this.address = address;
    }
}
