/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;
    private final int fillColor;

    public Polygon(List<Polygon> owner, PolygonOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.fillColor = options.fillColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        owner.remove(this);
    }

    /** remove(), as the heat map calls it. */
    public void a() {
        remove();
    }
}
