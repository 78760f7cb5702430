/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps;

/** The options a map view is created with; the stand-in's map takes none. */
public final class GoogleMapOptions {
}
