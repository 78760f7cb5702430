/*
 * Suspending lookups that turn an address string, or two doubles, into an Android Address.
 */
package unnamed;

import android.location.Address;

import kotlin.coroutines.Continuation;

public interface GeocoderSource {
    Object geocode(String str, Continuation<? super Address> continuation);

    Object reverseGeocode(double d, double d2, Continuation<? super Address> continuation);
}
