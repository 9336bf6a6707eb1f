// Stand-in for the HERE map SDK's com.here.android.mpa.mapping.Map: keeps its centre, zoom level and
// objects (markers, circles); the map SDK is a renderer and is not rebuilt, so nothing is drawn.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public enum Animation {
        NONE
    }

    private final List<MapObject> mapObjects = new ArrayList<>();
    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel;

    public GeoCoordinate getCenter() {
        return center;
    }

    public Map setCenter(GeoCoordinate center, Animation animation) {
        this.center = center;
        return this;
    }

    public Map setZoomLevel(double zoomLevel) {
        this.zoomLevel = zoomLevel;
        return this;
    }

    public boolean addMapObject(MapObject mapObject) {
        return mapObjects.add(mapObject);
    }

    public boolean removeMapObject(MapObject mapObject) {
        return mapObjects.remove(mapObject);
    }
}
