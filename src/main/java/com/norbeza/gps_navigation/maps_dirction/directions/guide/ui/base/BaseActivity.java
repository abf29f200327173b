/*
 * Gives screens one place to show feedback: toasts from plain text or from a string resource, and
 * a network error that is logged through Timber and then shown as a dialog with an OK button.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.DialogFactory;

import timber.log.Timber;

/**
 * Base activity that shows the toasts and errors its fragments send.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    public void showToast(@StringRes int message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    public void networkError(Throwable cause) {
        Timber.e(cause, "network error");
        // DialogFactory only builds the dialog, so show() is called here; a cause without a
        // message yields the text "Network error: null".
        DialogFactory.showDialog(this, "Network error: " + cause.getMessage()).show();
    }
}
