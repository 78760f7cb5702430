/*
 * Dagger factory that hands out the router held by a CiceroneHolder and asks the holder again on
 * every get. provideValue throws NullPointerException if the holder returns null, so a null router
 * is never provided.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueFactory implements Factory<LocalRouter> {
    public final CiceroneHolder ciceroneHolder;

    public ValueFactory(CiceroneHolder ciceroneHolder) {
        this.ciceroneHolder = ciceroneHolder;
    }

    @Override
    public LocalRouter get() {
        return provideValue(ciceroneHolder);
    }

    public static ValueFactory create(CiceroneHolder ciceroneHolder) {
        return new ValueFactory(ciceroneHolder);
    }

    public static LocalRouter provideValue(CiceroneHolder ciceroneHolder) {
        return Preconditions.checkNotNullFromProvides(ciceroneHolder.getRouter());
    }
}
