/*
 * Reads the minimum supported app version from Firebase Realtime Database and flags a forced
 * update, and separately fetches the Firebase Cloud Messaging token. checkMinimumVersion picks the
 * prod or dev node and reads it once. VersionListener then compares the stored number with the
 * build's version code, saves or clears the force-update version, and calls back only when an
 * update is needed.
 */
package com.quavebex.dominos.controllers.device

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import app.misc.FeatureFlags
import logging.DebugLog
import app.prefs.SessionPrefs
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class AppVersionChecker {
    companion object {
        class VersionListener(
            private val sharedPrefs: SessionPrefs,
            private val function: () -> Unit
        ) : ValueEventListener {
            override fun onCancelled(dbError: DatabaseError) {
                DebugLog.log(dbError.message)
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val minimumVersionCode = dataSnapshot.value as? Long
                val versionCode = 132L

                // With versionCode 132, a remote value of 140 stores 140 and invokes the callback,
                // and 132 removes the saved force_update_version. A value of 100, a missing value
                // or a non-Long value (read as 0) changes nothing.
                if ((minimumVersionCode ?: 0L) > versionCode) {
                    sharedPrefs.setForceUpdateVersion(dataSnapshot.value as? Long ?: 0L)
                    function.invoke()
                } else if ((dataSnapshot.value as? Long ?: 0L) == versionCode) {
                    sharedPrefs.removePreference("force_update_version")
                }
            }
        }
    }

    private class StringResultCallback(private val function: (String) -> Unit) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            // Throws when the result is null or not a String; the token path calls
            // invokeWithString directly instead.
            invokeWithString(p1 as String)
        }

        fun invokeWithString(p1: String) {
            function.invoke(p1)
        }
    }

    fun checkMinimumVersion(
        sharedPrefsController: SessionPrefs,
        function: () -> Unit
    ) {
        val env = if (FeatureFlags.isProduction()) "prod" else "dev"
        val dbName = "versioning/$env/android"
        val databaseReference = FirebaseDatabase.getInstance().getReference(dbName)
        databaseReference.addListenerForSingleValueEvent(VersionListener(sharedPrefsController, function))
    }

    fun requestDeviceToken(
        context: Context,
        function: (String) -> Unit
    ) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(StringResultCallback(function)::invokeWithString)
            .addOnCompleteListener { task -> task.isSuccessful }
    }
}
