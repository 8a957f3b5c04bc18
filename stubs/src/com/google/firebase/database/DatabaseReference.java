// Stand-in for com.google.firebase.database.DatabaseReference of the realtime-database client (not served by a
// registry here): a path in the in-process store.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database.values) {
            if (value == null) {
                database.values.remove(path);
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                // The service hands whole numbers back as Long.
                database.values.put(path, ((Number) value).longValue());
            } else {
                database.values.put(path, value);
            }
        }
        return Tasks.forResult(null);
    }
}
