// Stand-in for the HERE map SDK's com.here.android.mpa.mapping.MapCircle: a circle of a radius in
// metres around a centre, with its colours; the stand-in draws nothing.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;

public class MapCircle extends MapObject {
    private final double radius;
    private final GeoCoordinate center;
    private int fillColor;
    private int lineColor;
    private int lineWidth;

    public MapCircle(double radius, GeoCoordinate center) {
        this.radius = radius;
        this.center = center;
    }

    public MapCircle setFillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public MapCircle setLineColor(int color) {
        this.lineColor = color;
        return this;
    }

    public MapCircle setLineWidth(int width) {
        this.lineWidth = width;
        return this;
    }
}
