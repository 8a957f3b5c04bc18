package com.quavebex.dominos.controllers.device

import android.content.Context
import c8.a_2
import c8.c_2
import com.google.firebase.messaging.FirebaseMessaging
import app.misc.FeatureFlags
import logging.DebugLog
import app.prefs.SessionPrefs

class AppVersionChecker {
    companion object {
        class VersionListener(
            private val sharedPrefs: SessionPrefs,
            private val function: () -> Unit
        ) : c_2 {
            override fun a(dbError: a_2) {
                DebugLog.log(dbError.g())
            }

            override fun b(dataSnapshot: com.google.firebase.database.a_2) {
                val minimumVersionCode = dataSnapshot.c() as? Long
                // This build's version code is fixed at 132 and compared with the value stored
                // under versioning/<env>/android.
                val versionCode = 132L

                // A missing or non-Long remote value counts as 0, so it never forces an update.
                if ((minimumVersionCode ?: 0L) > versionCode) {
                    sharedPrefs.setForceUpdateVersion(dataSnapshot.c() as? Long ?: 0L)
                    function.invoke()
                } else if ((dataSnapshot.c() as? Long ?: 0L) == versionCode) {
                    sharedPrefs.removePreference("force_update_version")
                }
            }
        }
    }

    private class StringResultCallback(private val function: (String) -> Unit) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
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
        // Production and other builds read different database paths.
        val env = if (FeatureFlags.isProduction()) "prod" else "dev"
        val dbName = "versioning/$env/android"
        val databaseReference = com.google.firebase.database.c_2.b().e(dbName)
        databaseReference.b(VersionListener(sharedPrefsController, function))
    }

    fun fetchMessagingToken(
        context: Context,
        function: (String) -> Unit
    ) {
        FirebaseMessaging.l().o()
            .g(StringResultCallback(function)::invokeWithString)
            .c { task -> task.q() }
    }
}
