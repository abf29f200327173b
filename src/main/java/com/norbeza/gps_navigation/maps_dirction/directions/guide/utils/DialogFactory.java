/*
 * Static helpers that build dialogs without showing them: a progress dialog whose message is given
 * as text or as a string resource, and a message dialog with a single OK button.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

/**
 * Builds the dialogs the screens show; the caller shows them.
 */
public class DialogFactory {

    private DialogFactory() {}

    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int message) {
        // Resolves the resource to its text and reuses the String overload.
        return createProgressDialog(context, context.getString(message));
    }

    public static Dialog showDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
