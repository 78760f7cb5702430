/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** The camera on the view, on the Web Mercator scale of 256 pixels for the world at zoom 0. */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** The part of the world the view shows (the heat map reads its bounds as a().e). */
    public VisibleRegion a() {
        double world = 256.0 * Math.pow(2, camera.zoom);
        double halfLng = width / world * 180.0;
        double centreY = mercatorY(camera.target.latitude);
        double halfY = height / world * Math.PI;
        LatLng southwest = new LatLng(latitude(centreY - halfY), camera.target.longitude - halfLng);
        LatLng northeast = new LatLng(latitude(centreY + halfY), camera.target.longitude + halfLng);
        LatLng nearRight = new LatLng(southwest.latitude, northeast.longitude);
        LatLng farLeft = new LatLng(northeast.latitude, southwest.longitude);
        return new VisibleRegion(southwest, nearRight, farLeft, northeast, new LatLngBounds(southwest, northeast));
    }

    public VisibleRegion getVisibleRegion() {
        return a();
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    private static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(mercatorY)));
    }
}
