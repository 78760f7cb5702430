/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move: the position it gives from the current one and the map's size in pixels. */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
