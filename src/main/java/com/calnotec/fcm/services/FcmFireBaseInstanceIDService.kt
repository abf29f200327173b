/*
 * Responds to Firebase instance-ID token refreshes by reading the token, then switching topic
 * subscriptions through a companion helper that other code can also call directly.
 */
package com.calnotec.fcm.services

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.google.firebase.messaging.FirebaseMessaging

class FcmFireBaseInstanceIDService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        FirebaseInstanceId.getInstance().token

        subscribeToTopic()
    }

    companion object {

        fun subscribeToTopic(): Boolean {
            // Topics change only with a non-empty instance ID; otherwise nothing happens and false
            // is returned.
            if (FirebaseInstanceId.getInstance().id != null && FirebaseInstanceId.getInstance().id.isNotEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic("gps_navigation_ads")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("test_app")
                return true
            }
            return false
        }
    }

}
