/*
 * Mutable, parcelable description of a map marker: position, texts, icon, anchors, flags,
 * rotation, alpha and z-index. Both constructors first apply the same defaults: anchor 0.5/1.0,
 * visible, info-window anchor 0.5/0.0 and alpha 1.0. The full constructor then overwrites every
 * field and turns a binder into a MarkerIcon. Setters return this for chaining. writeToParcel
 * stores each field under a fixed SafeParcel id that the CREATOR must read back the same way.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerConfig extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<MarkerConfig> CREATOR = new MarkerConfigCreator();
    public boolean draggable;
    public MarkerIcon icon;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public boolean visible;
    public float zIndex;
    public LatLng position;
    public String title;
    public String snippet;
    public float anchorU;
    public float anchorV;
    public boolean flat;
    public float rotation;
    public float alpha;

    /**
     * position, title, snippet and icon stay null and draggable stays false, so a default instance
     * has no position until position() is called.
     */
    public MarkerConfig() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
    }

    /**
     * Parameters follow the parcel ids 2 to 15 in order; every default set just below is then
     * overwritten.
     */
    public MarkerConfig(LatLng latLng, String s, String s2, IBinder iBinder, float n, float n2, boolean b, boolean b2, boolean b3, float n3, float n4, float n5, float n6, float n7) {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.position = latLng;
        this.title = s;
        this.snippet = s2;
        // A null binder leaves the marker without a custom icon; otherwise the binder is wrapped
        // as an IObjectWrapper proxy.
        this.icon = ((iBinder == null) ? null : new MarkerIcon(IObjectWrapper.Stub.asInterface(iBinder)));
        this.anchorU = n;
        this.anchorV = n2;
        this.draggable = b;
        this.visible = b2;
        this.flat = b3;
        this.rotation = n3;
        this.infoWindowAnchorU = n4;
        this.infoWindowAnchorV = n5;
        this.alpha = n6;
        this.zIndex = n7;
    }

    public final float getAnchorU() {
        return this.anchorU;
    }

    public final float getAnchorV() {
        return this.anchorV;
    }

    @RecentlyNullable
    public final String getSnippet() {
        return this.snippet;
    }

    public final float getInfoWindowAnchorU() {
        return this.infoWindowAnchorU;
    }

    public final float getZIndex() {
        return this.zIndex;
    }

    @RecentlyNonNull
    public final MarkerConfig setIcon(final MarkerIcon icon) {
        this.icon = icon;
        return this;
    }

    public final boolean isDraggable() {
        return this.draggable;
    }

    public final boolean isFlat() {
        return this.flat;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @RecentlyNullable
    public final String getTitle() {
        return this.title;
    }

    @RecentlyNonNull
    public final MarkerConfig setSnippet(final String snippet) {
        this.snippet = snippet;
        return this;
    }

    @RecentlyNonNull
    public final MarkerConfig setTitle(final String title) {
        this.title = title;
        return this;
    }

    @RecentlyNonNull
    public final MarkerConfig anchor(final float anchorU, final float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public final float getInfoWindowAnchorV() {
        return this.infoWindowAnchorV;
    }

    @RecentlyNonNull
    public final LatLng getPosition() {
        return this.position;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getRotation() {
        return this.rotation;
    }

    @RecentlyNonNull
    public final MarkerConfig position(@RecentlyNonNull final LatLng position) {
        // Unlike the other setters, position rejects null, throwing IllegalArgumentException.
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        return this;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull final Parcel parcel, final int i) {
        // The returned start offset is needed by finishObjectHeader, which fills in the object's
        // total length once all fields are written.
        final int a = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2. The false flag means a null position, title, snippet or icon is left out
        // rather than written as null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.getPosition(), i, false);
        SafeParcelWriter.writeString(parcel, 3, this.getTitle(), false);
        SafeParcelWriter.writeString(parcel, 4, this.getSnippet(), false);
        // The icon is sent as its wrapper's binder, matching how the full constructor rebuilds it
        // from an IBinder.
        SafeParcelWriter.writeIBinder(parcel, 5, (this.icon == null) ? null : this.icon.getWrapper().asBinder(), false);
        SafeParcelWriter.writeFloat(parcel, 6, this.getAnchorU());
        SafeParcelWriter.writeFloat(parcel, 7, this.getAnchorV());
        SafeParcelWriter.writeBoolean(parcel, 8, this.isDraggable());
        SafeParcelWriter.writeBoolean(parcel, 9, this.isVisible());
        SafeParcelWriter.writeBoolean(parcel, 10, this.isFlat());
        SafeParcelWriter.writeFloat(parcel, 11, this.getRotation());
        SafeParcelWriter.writeFloat(parcel, 12, this.getInfoWindowAnchorU());
        SafeParcelWriter.writeFloat(parcel, 13, this.getInfoWindowAnchorV());
        SafeParcelWriter.writeFloat(parcel, 14, this.getAlpha());
        SafeParcelWriter.writeFloat(parcel, 15, this.getZIndex());
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
