/*
 * Maps utility stand-in (stubs/maps): android-maps-utils needs play-services-maps, which is not
 * served here, so this plain replacement over the Google Maps stand-in holds only the members the
 * app calls: items grouped on a grid of the screen, one marker a group or a lone item.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** An item the cluster manager places: where it stands and its title. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();
}
