/*
 * Declares the feedback calls a view must offer: reporting a network error, short and long toasts,
 * and showing or cancelling a progress dialog. Each message can be given as text or as a string
 * resource id.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

import android.support.annotation.StringRes;

public interface ErrorMvpView {

    void networkError(Throwable cause);

    void displayToast(String message);

    void displayToast(@StringRes int message);

    void displayLongToast(String message);

    void displayLongToast(@StringRes int message);

    void displayProgressDialog(String message);

    void displayProgressDialog(@StringRes int message);

    void cancelProgressDialog();
}
