package unnamed;

import android.os.Bundle;

/**
 * Builds a value from a bundle, in its plain or its alternative form (as BundleLoadTask asks).
 */
public interface BundleFactory {
    Object create(Bundle bundle);

    Object createAlternative(Bundle bundle);
}
