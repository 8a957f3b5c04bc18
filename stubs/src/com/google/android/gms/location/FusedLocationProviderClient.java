// Stand-in for com.google.android.gms.location.FusedLocationProviderClient of the fused-location SDK (see
// LocationServices): each requested callback gets the position set there, on its looper, until it is removed.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FusedLocationProviderClient {

    private final Map<LocationCallback, Handler> callbacks = Collections.synchronizedMap(new LinkedHashMap<>());

    FusedLocationProviderClient() {
    }

    /**
     * The request is ignored here: updates come only from LocationServices.setLocation, plus one
     * at once if a position is already set, not at the request's interval as in the real client.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Handler handler = new Handler(looper);
        callbacks.put(callback, handler);
        Location location = LocationServices.getLocation();
        if (location != null) {
            post(callback, handler, location);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }

    void deliver(Location location) {
        if (location == null) return;
        Map<LocationCallback, Handler> copy;
        synchronized (callbacks) {
            copy = new LinkedHashMap<>(callbacks);
        }
        for (Map.Entry<LocationCallback, Handler> entry : copy.entrySet()) {
            post(entry.getKey(), entry.getValue(), location);
        }
    }

    private void post(LocationCallback callback, Handler handler, Location location) {
        handler.post(() -> {
            if (callbacks.containsKey(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        });
    }
}
