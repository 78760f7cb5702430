/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.GridBasedAlgorithm;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Collection;

/**
 * Keeps the items, groups them for the map's zoom on [cluster] and on a camera idle at another
 * zoom, and hands marker taps to the group or item listener.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final GridBasedAlgorithm<T> algorithm = new GridBasedAlgorithm<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float clusteredZoom = -1f;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.clear();
        this.renderer = renderer;
    }

    public GridBasedAlgorithm<T> getAlgorithm() {
        return algorithm;
    }

    public void addItem(T item) {
        algorithm.addItem(item);
    }

    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
    }

    public void removeItem(T item) {
        algorithm.removeItem(item);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    public void cluster() {
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }
}
