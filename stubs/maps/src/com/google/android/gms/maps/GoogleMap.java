/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. It draws no tiles: the map keeps its camera,
 * markers, circles and polygons in memory, so the app's screens run on it.
 */
package com.google.android.gms.maps;

import android.os.IInterface;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Told once the camera has stopped (the heat map reads the visible region then). */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Told as the camera starts to move, with the reason (3: the app moved it). */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    /** Told as the camera moves (the starting points map listens with nothing to do). */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    // The marker manager of maps-utils sets these on the map; no info window or drag comes (nothing is drawn).
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    static final int REASON_DEVELOPER_ANIMATION = 3;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
    private float minZoom = MIN_ZOOM;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;

    GoogleMap(View view) {
        this.view = view;
    }

    /**
     * A map over the maps service's map delegate (IGoogleMapDelegate), as a map-ready callback
     * builds it. The stand-in calls nothing on the delegate and has no view: the camera moves over
     * a view of no size and tells its listeners at once.
     */
    public GoogleMap(IInterface delegate) {
        this((View) null);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float minZoom) {
        this.minZoom = minZoom;
        if (cameraPosition.zoom < minZoom) moveCamera(CameraUpdateFactory.zoomTo(minZoom));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.move.apply(cameraPosition, width(), height());
        float zoom = Math.max(minZoom, Math.min(MAX_ZOOM, position.zoom));
        cameraPosition = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        // As the library does, the listeners hear of the move on the main thread afterwards.
        Runnable moved = () -> {
            if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
            if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        };
        if (view != null) view.post(moved); else moved.run();
    }

    /** Nothing is drawn, so the animation ends at once where it would end. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    /** A tap on the map (none comes: it draws no tiles). */
    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public Projection getProjection() {
        return h();
    }

    // The heat map calls the map under short names; each does what its call site shows.

    /** The UI settings, which the heat map turns two flags of off on ready. */
    public UiSettings i() {
        return getUiSettings();
    }

    /** The zoom the camera is kept at or above (11.5 on the heat map). */
    public void l(float minZoom) {
        setMinZoomPreference(minZoom);
    }

    public void m(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void o(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    /** The projection of the camera on the view, whose visible region the heat map reads. */
    public Projection h() {
        return new Projection(cameraPosition, width(), height());
    }

    /** Moves the camera (the heat map's moveCamera). */
    public void d(CameraUpdate update) {
        animateCamera(update);
    }

    public CameraPosition g() {
        return getCameraPosition();
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
    }

    private int width() {
        return view == null ? 0 : view.getWidth();
    }

    private int height() {
        return view == null ? 0 : view.getHeight();
    }
}
