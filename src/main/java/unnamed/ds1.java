package unnamed;

import com.google.crypto.tink.subtle.EciesAeadHkdfDemHelper;

/** A helper giving the DEM (data encapsulation) key of a hybrid scheme: Tink's `EciesAeadHkdfDemHelper`. */
public interface ds1 extends EciesAeadHkdfDemHelper {
}
