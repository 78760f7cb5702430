/*
 * Provider that yields an ErrorCallback2 by handing a NetworkApi from the injected provider to
 * ImageLoaderModule.provideLoader. The static provide holds the logic, so callers can use it with
 * or without a factory instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Provider<ErrorCallback2> {
    public final ImageLoaderModule module;
    public final Provider<NetworkApi> provider;

    public ImageLoaderFactory(ImageLoaderModule imageLoaderModule, Provider<NetworkApi> provider5) {
        this.module = imageLoaderModule;
        this.provider = provider5;
    }

    @Override
    public ErrorCallback2 get() {
        return provide(this.module, this.provider.get());
    }

    public static ImageLoaderFactory create(ImageLoaderModule imageLoaderModule, Provider<NetworkApi> provider5) {
        return new ImageLoaderFactory(imageLoaderModule, provider5);
    }

    public static ErrorCallback2 provide(ImageLoaderModule instance, NetworkApi api) {
        // If provideLoader returns null, a NullPointerException is thrown, so get never returns
        // null.
        return Preconditions.checkNotNull(instance.provideLoader(api));
    }
}
