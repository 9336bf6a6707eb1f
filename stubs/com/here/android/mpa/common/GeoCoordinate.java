// Stand-in for the HERE map SDK's com.here.android.mpa.common.GeoCoordinate: a latitude and
// longitude in degrees. The map SDK is a renderer and is not rebuilt.
package com.here.android.mpa.common;

public class GeoCoordinate {
    private final double latitude;
    private final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
