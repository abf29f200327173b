// Stand-in for Firebase Instance ID (no served version has the API the app uses). The id and
// its token are issued on the device's first token refresh and kept in memory.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String id;
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Null until the first token refresh. */
    public String getId() {
        // Firebase's own getId creates the id on demand instead of returning null.
        return id;
    }

    public String getToken() {
        return token;
    }

    void refreshToken() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        token = id + ":" + UUID.randomUUID();
    }
}
