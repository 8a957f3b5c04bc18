// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which no registry here
// serves. There is no database server behind it: every path reads as empty, so no minimum version is ever published.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference();
    }
}
