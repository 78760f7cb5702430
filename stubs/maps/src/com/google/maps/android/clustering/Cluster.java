/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items shown together: where the group stands, its items and how many they are. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
