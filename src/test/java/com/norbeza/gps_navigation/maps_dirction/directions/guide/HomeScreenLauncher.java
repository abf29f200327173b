/*
 * Robolectric smoke run of the home screen: it builds MainActivity through its full start-up, then
 * prints the toolbar title and, for each tab, the tab text and the tile labels of that page's
 * grid, joined by bars.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way the launcher does, with Robolectric as the device, and prints what the
 * home screen shows. Run it with: mvn -B test -Dtest=HomeScreenLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenLauncher {

    @Test
    public void start() {
        // setup drives the activity through create, start and resume, so the pager's fragments
        // exist with their views before the grids are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + tabs.getTabAt(i).getText());
            RecyclerView grid = Screens.grid(activity, i);
            // Line breaks inside a label are removed so each page prints on one line.
            System.out.println("  " + String.join(" | ", Screens.labels(grid)).replace("\n", ""));
        }
    }
}
