/*
 * Adds nothing to ErrorMvpView and serves as the view type that presenters accept.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

public interface MvpView extends ErrorMvpView {

}
