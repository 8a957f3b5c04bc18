// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxJava 2 runtime-permission helper; only served by
// JitPack, not by a registry here). It shows no prompt: request answers from the permissions the app already holds.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission asked for is granted. */
    public Observable<Boolean> request(final String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
