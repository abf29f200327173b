/*
 * Binds NavigationFragment's list field to the RecyclerView with id rv_navigation when it is
 * constructed. unbind sets that field and the stored target to null. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeza.gps_navigation.maps_dirction.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  @UiThread
  public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
    this.target = target;

    // Throws if the source view has no view with this id, or if that view is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
