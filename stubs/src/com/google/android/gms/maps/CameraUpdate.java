// Stand-in for com.google.android.gms.maps.CameraUpdate of the maps SDK (play-services-maps needs Google Play
// services at run time, which the JVM host lacks): where a camera move ends.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
