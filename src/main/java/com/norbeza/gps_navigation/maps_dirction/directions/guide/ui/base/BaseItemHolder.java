/*
 * Base row holder: bindData records the item in mObject so subclasses and their click handlers can
 * read the row's current item; position and size are not used at this level.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row that keeps the item it was last bound to in mObject.
 */
public class BaseItemHolder<T> extends RecyclerView.ViewHolder {

    protected T mObject;

    public BaseItemHolder(View itemView) {
        super(itemView);
    }

    public void bindData(T object, int position, int size) {
        mObject = object;
    }
}
