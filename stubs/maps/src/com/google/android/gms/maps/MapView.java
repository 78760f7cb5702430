/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As the library does, the map is handed over on the main thread after this call returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // The heat map calls the lifecycle under short names, each from the fragment's callback of the
    // same step: b from onViewCreated, c onDestroy, d onLowMemory, e onPause, f onResume, g onStart,
    // h onStop.
    public void b(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void c() {
        onDestroy();
    }

    public void d() {
        onLowMemory();
    }

    public void e() {
        onPause();
    }

    public void f() {
        onResume();
    }

    public void g() {
        onStart();
    }

    public void h() {
        onStop();
    }
}
