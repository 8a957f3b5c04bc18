// Stand-in for com.google.firebase.database.Query of the realtime-database client (not served by a registry here).
// A listener gets, on the main thread, what is stored at the path (null when nothing is).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class Query {

    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = normalize(path);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object value;
                synchronized (database.values) {
                    value = database.values.get(path);
                }
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }

    private static String normalize(String path) {
        String trimmed = path == null ? "" : path.trim();
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        return trimmed;
    }
}
