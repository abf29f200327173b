/*
 * Connects an AddressItemHolder to its row layout. The constructor finds the address and date text
 * views and stores them in the holder's fields. It then sends clicks on the row container to
 * onClickMenuItem through a debouncing listener. Each lookup is required, so a layout missing any
 * of these ids fails while binding. unbind undoes this once by clearing the fields and the
 * listener.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeza.gps_navigation.maps_dirction.R;

public class AddressItemHolder_ViewBinding implements Unbinder {
  private AddressItemHolder target;

  /**
   * Kept so unbind can remove the click listener that was set on it.
   */
  private View rlAddress;

  @UiThread
  public AddressItemHolder_ViewBinding(final AddressItemHolder target, View source) {
    this.target = target;

    View view;
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.tv_time_date, "field 'mDateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClickMenuItem'");
    rlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddress = null;
    target.mDateTime = null;

    rlAddress.setOnClickListener(null);
    rlAddress = null;
  }
}
