package unnamed;

import android.location.Address;

public interface GeocoderSource {
    Object geocode(String str, Continuation<? super Address> continuation);

    Object reverseGeocode(double d, double d2, Continuation<? super Address> continuation);
}
