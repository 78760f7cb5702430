/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Groups the items that fall in one square of 100 pixels of the world at the zoom (256 pixels at
 * zoom 0); a group stands at its square's centre.
 */
public final class GridBasedAlgorithm<T extends ClusterItem> {
    private static final int GRID_SIZE = 100;
    private final Set<T> items = new LinkedHashSet<>();

    public Collection<T> getItems() {
        return items;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(Collection<T> added) {
        items.addAll(added);
    }

    public void removeItem(T item) {
        items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    public Set<Cluster<T>> getClusters(float zoom) {
        long cells = (long) Math.ceil(256 * Math.pow(2, zoom) / GRID_SIZE);
        Map<Long, StaticCluster<T>> clusters = new LinkedHashMap<>();
        for (T item : items) {
            LatLng position = item.getPosition();
            double sin = Math.sin(Math.toRadians(position.latitude));
            long column = (long) Math.floor((position.longitude + 180.0) / 360.0 * cells);
            long row = (long) Math.floor((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * cells);
            StaticCluster<T> cluster = clusters.get(row * cells + column);
            if (cluster == null) {
                double centerY = (row + 0.5) / cells;
                LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * centerY)))), (column + 0.5) / cells * 360.0 - 180.0);
                cluster = new StaticCluster<>(center);
                clusters.put(row * cells + column, cluster);
            }
            cluster.add(item);
        }
        return new LinkedHashSet<Cluster<T>>(clusters.values());
    }
}
