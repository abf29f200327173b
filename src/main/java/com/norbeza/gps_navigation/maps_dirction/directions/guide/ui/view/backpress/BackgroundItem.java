/*
 * Wraps a single int id, set at construction and read through getId.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress;

public class BackgroundItem {
    int id;

    public int getId() {
        return this.id;
    }

    public BackgroundItem(int id) {
        this.id = id;
    }
}
