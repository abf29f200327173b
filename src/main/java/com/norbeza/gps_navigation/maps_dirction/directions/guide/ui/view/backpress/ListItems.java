/*
 * Immutable tile data: the id kept by BackgroundItem selects the action in MainActivity, icon is
 * the image resource MenuItemHolder shows, and menuName is the label and, for nearby categories,
 * the maps search text.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress;

/**
 * A menu tile: its id (one of the Constants codes), its icon and its label.
 */
public class ListItems extends BackgroundItem {
    private final int icon;
    private final String menuName;

    public ListItems(int id, int icon, String menuName) {
        super(id);
        this.icon = icon;
        this.menuName = menuName;
    }

    public int getIcon() {
        return icon;
    }

    public String getMenuName() {
        return menuName;
    }
}
