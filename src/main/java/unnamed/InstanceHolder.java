/*
 * Wraps one fixed value so that it can serve as both a Dagger Factory and a Lazy; get() always
 * returns that same value.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceHolder<T> implements Factory<T>, Lazy<T> {
    public static final InstanceHolder<Object> EMPTY = new InstanceHolder<>(null);
    public final T instance;

    public InstanceHolder(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> of(T instance) {
        // Rejects null through Preconditions.checkNotNull, unlike the public constructor, which
        // EMPTY uses to hold null.
        return new InstanceHolder<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return this.instance;
    }
}
