/*
 * Converts a GeoPoint into a Maps LatLng by copying its latitude and longitude; a null receiver
 * throws before any conversion happens.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.GeoPoint;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public final class GeoPointKt {
    public static final LatLng toLatLng(GeoPoint $this$toLatLng) {
        Intrinsics.checkNotNullParameter($this$toLatLng, "<this>");
        return new LatLng($this$toLatLng.getLat(), $this$toLatLng.getLng());
    }
}
