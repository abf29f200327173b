/*
 * ButterKnife binding for FavouritePlacesActivity: the constructor looks up the list and the
 * toolbar in source and stores them in the activity's fields, and unbind nulls them again.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeza.gps_navigation.maps_dirction.R;

/**
 * Fills mList and toolbar from the activity's views and clears both on unbind.
 */
public class FavouritePlacesActivity_ViewBinding implements Unbinder {
  private FavouritePlacesActivity target;

  @UiThread
  public FavouritePlacesActivity_ViewBinding(FavouritePlacesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_locations_list, "field 'mList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritePlacesActivity target = this.target;
    // A second unbind throws, since the first already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.toolbar = null;
  }
}
