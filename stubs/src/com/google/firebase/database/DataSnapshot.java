// Stand-in for com.google.firebase.database.DataSnapshot of the realtime-database client (not served by a registry
// here): the value read at a path.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
