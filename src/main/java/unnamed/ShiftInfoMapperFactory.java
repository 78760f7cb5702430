package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** A new ShiftInfoMapper over the context on each get(). */
public final class ShiftInfoMapperFactory {
    public static Provider<ShiftInfoMapper> create(Provider<Context> contextProvider) {
        return () -> new ShiftInfoMapper(contextProvider.get());
    }
}
