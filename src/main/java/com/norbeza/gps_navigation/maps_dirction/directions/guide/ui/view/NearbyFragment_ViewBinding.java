/*
 * ButterKnife binding for NearbyFragment: the constructor finds the RecyclerView with id
 * rv_navigation in source and puts it in mList, and unbind sets mList back to null.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeza.gps_navigation.maps_dirction.R;

/**
 * Fills mList from the rv_navigation view and clears it on unbind.
 */
public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  @UiThread
  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFragment target = this.target;
    // Works once: the first call drops target, so a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
