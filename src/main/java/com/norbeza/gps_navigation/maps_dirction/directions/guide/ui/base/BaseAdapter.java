/*
 * Generic RecyclerView adapter: setData swaps the backing list, onCreateViewHolder inflates the
 * one layout and builds an H by reflection, and onBindViewHolder hands each row its item together
 * with its index and the list size.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of T, each row inflated from one layout and bound by a holder of class H, which is
 * built through its (View) constructor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseAdapter<T, H extends BaseItemHolder> extends RecyclerView.Adapter<H> {

    private final int mLayoutId;
    private final Class<H> mHolderClass;
    // Starts empty, so getItemCount is 0 until setData is called.
    private List<T> mData = new ArrayList<>();

    public BaseAdapter(int layoutId, Class<H> holderClass) {
        mLayoutId = layoutId;
        mHolderClass = holderClass;
    }

    // Stores the caller's list by reference rather than copying it; data must not be null, because
    // getItemCount reads its size.
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        try {
            // H needs a public constructor that takes only a View; if there is none, or it throws,
            // the reflective failure is rethrown as IllegalStateException.
            return mHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + mHolderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bindData(mData.get(position), position, mData.size());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
