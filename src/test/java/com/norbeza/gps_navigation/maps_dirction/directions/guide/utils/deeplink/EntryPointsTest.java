/*
 * Robolectric tests that first resolve an intent against the manifest, to prove the component is
 * registered, and then run that component and check its effect. openLink sends a browsable view
 * intent to DeepLinkActivity and returns what it started, or null.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.calnotec.fcm.services.FcmFireBaseInstanceIDService;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's entry points other than the launcher: its deep link and its push-topic service. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    private static Intent openLink(String link) {
        // The BROWSABLE category matches what a browser sends when a link is followed.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Only create runs; the activity must have finished by then.
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, view).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mapsLinkOpensTheHomeScreenAndOtherLinksNothing() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=cafe")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest's filter sends maps links, query included, to DeepLinkActivity.
        assertEquals(DeepLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Intent started = openLink("http://maps.google.com/maps");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The link is passed on to the home screen as its data.
        assertEquals("http://maps.google.com/maps", started.getDataString());
        // Other hosts start nothing, though the activity still finishes.
        assertNull(openLink("http://example.com/other"));
    }

    @Test
    public void tokenRefreshSubscribesToTheAdsTopicOnly() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Subscribes a topic up front so the test can see the refresh replace it.
        messaging.subscribeToTopic("test_app");
        // Before any token refresh the companion call reports false and leaves the topics alone.
        assertFalse(FcmFireBaseInstanceIDService.Companion.subscribeToTopic());
        assertEquals(Collections.singleton("test_app"), messaging.getTopics());

        Intent refresh = new Intent(FirebaseInstanceIdService.INSTANCE_ID_EVENT).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(FcmFireBaseInstanceIDService.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveService(refresh, 0).serviceInfo.name);
        // startCommand delivers INSTANCE_ID_EVENT, which refreshes the token and then calls the
        // app's onTokenRefresh.
        Robolectric.buildService(FcmFireBaseInstanceIDService.class, refresh).create().startCommand(0, 1);
        // After the refresh only the ads topic remains; the earlier topic is gone.
        assertEquals(Collections.singleton("gps_navigation_ads"), messaging.getTopics());
    }
}
