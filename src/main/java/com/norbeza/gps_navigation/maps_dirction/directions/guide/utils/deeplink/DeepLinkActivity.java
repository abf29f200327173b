/*
 * Trampoline for incoming links: it asks the generated loader for the entry matching the link
 * text, starts that entry's activity with the same URI as its data, and finishes at once in every
 * case.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;

/**
 * Receives the app's links, starts the screen UniversalLinksModuleLoader maps the link to, and
 * closes. A link that matches nothing starts nothing.
 */
public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // An intent without data skips the lookup.
        DeepLinkEntry entry = uri == null ? null : new UniversalLinksModuleLoader().parseUri(uri.toString());
        if (entry != null) {
            startActivity(new Intent(this, entry.getActivityClass()).setData(uri));
        }
        finish();
    }
}
