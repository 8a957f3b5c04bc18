// Stand-in for com.google.android.gms.location.LocationServices of the fused-location SDK (play-services-location
// needs Google Play services at run time, which the JVM host lacks). The device's position is whatever
// setLocation last gave (none at first); every client hands it to its callbacks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class LocationServices {

    private static Location location;
    static final List<FusedLocationProviderClient> clients = new ArrayList<>();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        FusedLocationProviderClient client = new FusedLocationProviderClient();
        synchronized (clients) {
            clients.add(client);
        }
        return client;
    }

    /** Sets the device's position (null: no fix) and sends it to the callbacks waiting for updates. */
    public static void setLocation(Location newLocation) {
        List<FusedLocationProviderClient> all;
        synchronized (clients) {
            location = newLocation;
            all = new ArrayList<>(clients);
        }
        for (FusedLocationProviderClient client : all) {
            client.deliver(newLocation);
        }
    }

    static Location getLocation() {
        synchronized (clients) {
            return location;
        }
    }
}
