package unnamed;

import android.os.Bundle;

/**
 * {@link BundleLoader} implementation which wraps around a {@link BundleFactory}.
 */
public final class BundleLoadTask implements BundleLoader {
    public final int variant;
    public final BundleFactory loader;
    public final Bundle bundle;

    public BundleLoadTask(BundleFactory loader, Bundle bundle) {
        variant = 0;
        this.loader = loader;
        this.bundle = bundle;
    }

    // The unused byte[] parameter only selects the alternative factory method.
    public BundleLoadTask(BundleFactory loader, Bundle bundle, byte[] marker) {
        variant = 1;
        this.loader = loader;
        this.bundle = bundle;
    }

    @Override
    public final Object load() {
        if (variant != 0) {
            return loader.createAlternative(bundle);
        }
        return loader.create(bundle);
    }
}
