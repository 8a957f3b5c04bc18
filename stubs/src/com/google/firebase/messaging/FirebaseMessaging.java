// Stand-in for Firebase Cloud Messaging's client (FirebaseMessaging), in place of firebase-messaging, which needs
// Google Play services and Firebase's servers at run time. No push platform can be reached here, so the token task
// never completes: the device is registered when the platform hands a token to the service's onNewToken.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return new TaskCompletionSource<String>().getTask();
    }
}
