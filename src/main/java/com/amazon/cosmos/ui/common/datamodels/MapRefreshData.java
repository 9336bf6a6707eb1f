/*
 * Immutable value holder describing how a map view should be refreshed: an origin and destination
 * coordinate pair, a zoom level, whether to animate, a title and a padding amount. All fields are
 * final and set once in the constructor, and the getters return them unchanged, so an instance can
 * be passed between layers without its values changing.
 */
package com.amazon.cosmos.ui.common.datamodels;

import com.amazon.cosmos.utils.MapsUtil;

public class MapRefreshData {
    private final MapsUtil.Coordinates origin;
    private final MapsUtil.Coordinates destination;
    private final double zoom;
    private final boolean animate;
    private final String title;
    private final int padding;

    public MapRefreshData(MapsUtil.Coordinates origin, MapsUtil.Coordinates destination, double zoom, boolean animate, String title, int padding) {
        this.origin = origin;
        this.destination = destination;
        this.zoom = zoom;
        this.animate = animate;
        this.title = title;
        this.padding = padding;
    }

    public MapsUtil.Coordinates getDestination() {
        return destination;
    }

    public MapsUtil.Coordinates getOrigin() {
        return origin;
    }

    public String getTitle() {
        return title;
    }

    public int getPadding() {
        return padding;
    }

    public double getZoom() {
        return zoom;
    }

    public boolean isAnimate() {
        return animate;
    }
}
