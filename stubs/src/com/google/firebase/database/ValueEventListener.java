// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which no registry here
// serves. There is no database server behind it: every path reads as empty, so no minimum version is ever published.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
