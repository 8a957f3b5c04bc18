// Stand-in for com.google.firebase.database.DatabaseError of the realtime-database client (not served by a registry
// here). The in-process store cancels no read, so nothing creates one yet.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
