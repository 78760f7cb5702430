/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Puts one marker on the map for each group it renders as a cluster and one for each other item;
 * an item shown alone before keeps its marker (updated), every other marker is made anew.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private static final int MIN_CLUSTER_SIZE = 4;
    private final GoogleMap map;
    private final Map<T, Marker> itemMarkers = new LinkedHashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : clusterMarkers.keySet()) marker.remove();
        clusterMarkers.clear();
        Map<T, Marker> previous = new HashMap<>(itemMarkers);
        itemMarkers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                clusterMarkers.put(marker, cluster);
                onClusterUpdated(cluster, marker);
                continue;
            }
            for (T item : cluster.getItems()) {
                Marker marker = previous.remove(item);
                if (marker != null) {
                    marker.setPosition(item.getPosition());
                    itemMarkers.put(item, marker);
                    onClusterItemUpdated(item, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(item, map.addMarker(options));
                }
            }
        }
        for (Marker marker : previous.values()) marker.remove();
    }

    /** Takes this renderer's markers off the map (when another renderer takes over). */
    public void clear() {
        for (Marker marker : clusterMarkers.keySet()) marker.remove();
        for (Marker marker : itemMarkers.values()) marker.remove();
        clusterMarkers.clear();
        itemMarkers.clear();
    }

    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    public Cluster<T> getCluster(Marker marker) {
        return clusterMarkers.get(marker);
    }

    public T getClusterItem(Marker marker) {
        for (Map.Entry<T, Marker> entry : itemMarkers.entrySet()) {
            if (entry.getValue() == marker) return entry.getKey();
        }
        return null;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster));
    }

    protected void onClusterItemUpdated(T item, Marker marker) {
    }

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
        marker.setIcon(getDescriptorForCluster(cluster));
    }

    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) {
        return null;
    }
}
