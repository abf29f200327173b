/*
 * Connects a MenuItemHolder to its row layout. It stores the icon image, the name text and an
 * extra view in the holder, and sends debounced clicks on the menu row to onClickMenuItem. Each
 * lookup is required, so a layout missing any of these ids fails while binding.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeza.gps_navigation.maps_dirction.R;

public class MenuItemHolder_ViewBinding implements Unbinder {
  private MenuItemHolder target;

  /**
   * Kept so unbind can remove the click listener that was set on it.
   */
  private View rlMenuItem;

  @UiThread
  public MenuItemHolder_ViewBinding(final MenuItemHolder target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.v_empty, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.rl_menu_item, "method 'onClickMenuItem'");
    rlMenuItem = view;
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
    MenuItemHolder target = this.target;
    // A null target means unbind has already run. The exception stops the fields and listener from
    // being cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mView = null;

    rlMenuItem.setOnClickListener(null);
    rlMenuItem = null;
  }
}
