// Stand-in for the HERE map SDK's com.here.android.mpa.mapping.MapGesture: which gestures move the
// map. The stand-in map takes no gestures, so the settings are only kept.
package com.here.android.mpa.mapping;

public class MapGesture {
    private boolean pinchEnabled = true;
    private boolean singleTapEnabled = true;
    private boolean otherGesturesEnabled = true;
    private boolean fixedMapCenterOnMapRotateZoom;

    public void setAllGesturesEnabled(boolean enabled) {
        pinchEnabled = enabled;
        singleTapEnabled = enabled;
        otherGesturesEnabled = enabled;
    }

    public void setPinchEnabled(boolean enabled) {
        pinchEnabled = enabled;
    }

    public void setSingleTapEnabled(boolean enabled) {
        singleTapEnabled = enabled;
    }

    public void setFixedMapCenterOnMapRotateZoom(boolean fixed) {
        fixedMapCenterOnMapRotateZoom = fixed;
    }
}
