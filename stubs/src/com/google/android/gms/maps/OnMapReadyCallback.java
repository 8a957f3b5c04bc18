// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of the maps SDK (see CameraUpdate).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
