package unnamed;

import com.evtevex.rider.common.datalayer.objects.GeoPoint;
import com.google.android.gms.maps.model.LatLng;

public final class GeoPointKt {
    public static final LatLng toLatLng(GeoPoint $this$toLatLng) {
        Intrinsics.f($this$toLatLng, "<this>");
        return new LatLng($this$toLatLng.getLatitude(), $this$toLatLng.getLongitude());
    }
}
