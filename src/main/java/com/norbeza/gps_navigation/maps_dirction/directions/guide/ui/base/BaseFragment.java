/*
 * Gives fragments shared behaviour: view binding tied to the view lifecycle, toolbar setup on the
 * host activity, up-button handling, and helpers for toasts and a progress dialog. The helpers
 * forward to the host cast to BaseActivity, so the fragment must be attached to a BaseActivity. A
 * subclass that wants a toolbar must set mToolbar before onActivityCreated, because the toolbar is
 * handed to the activity only there. The fragment keeps at most one progress dialog.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.DialogFactory;

public class BaseFragment extends Fragment implements ErrorMvpView {

    @Nullable
    protected ActionBar mActionBar;
    /**
     * Non-null only while a view is bound. onDestroyView unbinds it and sets it back to null.
     */
    protected Unbinder mUnbinder;
    protected Toolbar mToolbar;

    protected AppBarLayout mAppBar;

    /**
     * Null when no dialog is open. Only the display and cancel helpers below set or clear it.
     */
    ProgressDialog mProgressDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check means a view that is already bound is not bound a second time.
        if ((mUnbinder == null) && (view != null)) {
            // Bind the views.
            mUnbinder = ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast runs even when there is no toolbar. A host that is not a BaseActivity throws
        // ClassCastException here.
        BaseActivity activity = (BaseActivity) getActivity();
        if (mToolbar != null) {
            // Set the toolbar to the activity.
            activity.setSupportActionBar(mToolbar);
            // The action bar is read back from the activity after the toolbar is set, so title
            // changes go through the activity's bar.
            mActionBar = activity.getSupportActionBar();
            // Sets the toolbar title to the activity's title value.
            if (mActionBar != null) {
                mActionBar.setTitle(activity.getTitle());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so that onViewCreated binds the next view again.
            mUnbinder = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = true;
        int id = item.getItemId();
        // The up arrow goes through the activity's back handling, so it acts like the back key,
        // and the item is reported as handled.
        if (id == android.R.id.home) {
            // Close the activity.
            getActivity().onBackPressed();
            toReturn = true;
        }

        else {
            // Any other item falls back to the default Fragment handling.
            toReturn = super.onOptionsItemSelected(item);
        }
        return toReturn;
    }

    /**
     * getActivity is null while the fragment is detached, so every helper that calls this fails
     * with NullPointerException in that state.
     */
    public BaseActivity getBaseActivity(){
        return ((BaseActivity)getActivity());
    }


    /**
     * Sets the title of the action bar to be a given string.
     *
     * @param title
     *          pointer to title string resource.
     */
    protected void setActionBarTitle(@StringRes int title) {
        // Does nothing until onActivityCreated has set mActionBar from a toolbar.
        if (mActionBar != null) {
            mActionBar.setTitle(title);
        }
    }

    /**
     * Sets the navigationIcon for this Toolbar to the given icon.
     *
     * @param resourceId
     * pointer to the icon resource.
     */
    protected void setNavigationIcon(@DrawableRes int resourceId) {
        // Does nothing when the subclass has not set a toolbar.
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resourceId);
        }
    }

    @Override
    public void networkError(Throwable cause) {
        getBaseActivity().networkError(cause);
    }

    public void displayToast(String message) {
        getBaseActivity().showToast(message,Toast.LENGTH_SHORT);
    }

    public void displayToast(@StringRes int message) {
        getBaseActivity().showToast(message,Toast.LENGTH_SHORT);
    }

    public void displayLongToast(String message) {
        getBaseActivity().showToast(message,Toast.LENGTH_LONG);
    }

    public void displayLongToast(@StringRes int message) {
        getBaseActivity().showToast(message,Toast.LENGTH_LONG);
    }

    public void displayProgressDialog(String message) {
        // A call while a dialog is already showing is ignored, and the first message stays on
        // screen instead of being updated.
        if (mProgressDialog == null) {
            mProgressDialog = DialogFactory.createProgressDialog(getContext(), message);
            mProgressDialog.show();
        }
    }

    public void displayProgressDialog(@StringRes int message) {
        // Has the same single-dialog rule as the string version above.
        if (mProgressDialog == null) {
            mProgressDialog = DialogFactory.createProgressDialog(getContext(), message);
            mProgressDialog.show();
        }
    }

    public void cancelProgressDialog() {
        // Clearing the field lets the next display call create and show a new dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

}
