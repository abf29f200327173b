// Stand-in for Firebase Cloud Messaging's topic calls (not served in the form the app uses):
// the device's topic subscriptions, kept in memory.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new TreeSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /**
     * Firebase's class has no topic getter; subscriptions are held by the server, not in memory.
     */
    public Set<String> getTopics() {
        return Collections.unmodifiableSet(topics);
    }
}
