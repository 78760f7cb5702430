/*
 * Google Maps stand-in (stubs/maps): play-services-maps is not served here, so this plain
 * replacement holds only the members the app calls. The region a map's camera shows: its four
 * corners and their bounds, a safe parcel (ids 2-6) that the project's ViewportCreator reads.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ViewportCreator;

public final class VisibleRegion implements Parcelable {
    public static final Parcelable.Creator<VisibleRegion> CREATOR = new ViewportCreator();

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;
    /** The bounds, as the heat map reads them. */
    public final LatLngBounds e;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
        this.e = latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, nearLeft, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, nearRight, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, farLeft, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, farRight, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, latLngBounds, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
