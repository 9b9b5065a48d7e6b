// Stand-in for Google Play services' CameraUpdate: a camera move, which the map (it draws nothing) does not make.
package com.google.android.gms.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
