package com.amazon.cosmos.utils;

import android.graphics.Point;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Map math on the Web Mercator projection: distances, the zoom that shows two points, and where
 * a point lands on a static map image.
 */
public final class MapsUtil {

    private static final double EARTH_RADIUS_METERS = 6371008.8;
    private static final int TILE_SIZE = 256;
    private static final double MAX_ZOOM = 20.0;

    private MapsUtil() {
    }

    /** A latitude and longitude in degrees. */
    public static class Coordinates {
        private final double latitude;
        private final double longitude;

        public Coordinates(final double latitude, final double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /** "latitude,longitude", as a map URL takes a location. */
        public String toLocationString() {
            return latitude + "," + longitude;
        }
    }

    /** Great-circle distance in meters. */
    public static double getDistanceMeters(final GeoCoordinate a, final GeoCoordinate b) {
        return distanceMeters(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    static double distanceMeters(final double lat1, final double lon1, final double lat2, final double lon2) {
        final double dLat = Math.toRadians(lat2 - lat1);
        final double dLon = Math.toRadians(lon2 - lon1);
        final double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /**
     * The zoom level at which both points fit in one 256-pixel tile around their middle; the
     * closer they are, the higher the zoom (at most 20).
     */
    public static double calculateZoomLevel(final GeoCoordinate a, final GeoCoordinate b) {
        final double dx = Math.abs(worldX(a.getLongitude()) - worldX(b.getLongitude()));
        final double dy = Math.abs(worldY(a.getLatitude()) - worldY(b.getLatitude()));
        final double span = Math.max(dx, dy);
        if (span <= 0) {
            return MAX_ZOOM;
        }
        return Math.min(MAX_ZOOM, Math.log(1.0 / span) / Math.log(2));
    }

    /**
     * Where point lands, in pixels, on a width x height map image centred on center at the given
     * zoom.
     */
    public static Point toPixelPoint(final Coordinates point, final Coordinates center,
                                     final int width, final int height, final double zoom) {
        final double scale = TILE_SIZE * Math.pow(2, zoom);
        final double x = (worldX(point.getLongitude()) - worldX(center.getLongitude())) * scale + width / 2.0;
        final double y = (worldY(point.getLatitude()) - worldY(center.getLatitude())) * scale + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Longitude as a fraction of the world's width, 0 at -180 degrees. */
    private static double worldX(final double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    private static double worldY(final double latitude) {
        final double sin = Math.min(Math.max(Math.sin(Math.toRadians(latitude)), -0.9999), 0.9999);
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
