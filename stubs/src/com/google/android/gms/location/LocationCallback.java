// Stand-in for com.google.android.gms.location.LocationCallback of the fused-location SDK (see LocationServices).
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
