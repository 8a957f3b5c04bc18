// Stand-in for com.google.firebase.database.ValueEventListener of the realtime-database client (not served by a
// registry here).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
