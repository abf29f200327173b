/*
 * Binds one ListItems into a tile's icon and label, and turns a tap on the tile into a
 * MenuClickEvent on the shared bus, which MainActivity handles while it is resumed. ButterKnife
 * fills the view fields in the constructor, so they are ready by the time bindData runs.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.event.MenuClickEvent;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base.BaseItemHolder;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.backpress.ListItems;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.BusProvider;

/**
 * A menu tile showing an icon and a label. Tapping the tile posts a MenuClickEvent.
 */
public class MenuItemHolder extends BaseItemHolder<ListItems> {

    @BindView(R.id.iv_icon)
    ImageView mIcon;

    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.v_empty)
    View mView;

    public MenuItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(ListItems object, int position, int size) {
        // Must run first: it stores the item in mObject, which the next two lines and the click
        // handler read.
        super.bindData(object, position, size);
        mIcon.setImageResource(mObject.getIcon());
        mName.setText(mObject.getMenuName());
    }

    @OnClick(R.id.rl_menu_item)
    public void onClickMenuItem(View view) {
        BusProvider.getInstance().post(new MenuClickEvent(mObject));
    }
}
