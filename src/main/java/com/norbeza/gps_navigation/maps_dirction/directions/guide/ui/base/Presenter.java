/*
 * Lets a presenter attach to, and later detach from, an MvpView.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

public interface Presenter<V extends MvpView> {
    void attachView(V mvpView);

    void detachView();
}
