/*
 * Dagger provider that returns the component's getProviderUpdate result on each get, through the
 * static provideValue. It throws NullPointerException when that result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoProvider implements Provider<PhotoManager> {

    public final PhotoComponent provider;

    public PhotoProvider(PhotoComponent provider) {
        this.provider = provider;
    }

    public static PhotoProvider create(PhotoComponent provider) {
        return new PhotoProvider(provider);
    }

    @Override
    public PhotoManager get() {
        return provideValue(this.provider);
    }

    public static PhotoManager provideValue(PhotoComponent provider) {
        return Preconditions.checkNotNull(provider.getProviderUpdate());
    }
}
