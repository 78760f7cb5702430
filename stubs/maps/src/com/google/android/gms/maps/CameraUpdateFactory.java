/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    /** The maps service's camera update factory, set once Play services' maps are initialized. */
    private static IInterface delegate;

    public static void setDelegate(IInterface factoryDelegate) {
        if (delegate == null) {
            delegate = factoryDelegate;
        }
    }

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the map less the padding,
     * on the Web Mercator scale of 256 pixels for the world at zoom 0.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            double east = bounds.northeast.longitude;
            if (bounds.southwest.longitude > east) east += 360.0;
            double lngFraction = (east - bounds.southwest.longitude) / 360.0;
            double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoomX = zoomFor(width - 2 * padding, lngFraction);
            double zoomY = zoomFor(height - 2 * padding, latFraction);
            float zoom = (float) Math.min(GoogleMap.MAX_ZOOM, Math.min(zoomX, zoomY));
            return new CameraPosition(bounds.getCenter(), Math.max(GoogleMap.MIN_ZOOM, zoom), current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double zoomFor(int pixels, double fraction) {
        if (fraction <= 0) return GoogleMap.MAX_ZOOM;
        return Math.log(Math.max(pixels, 1) / 256.0 / fraction) / Math.log(2);
    }
}
