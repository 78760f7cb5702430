package unnamed;

import androidx.core.util.Supplier;

public final class InstanceHolder<T> implements Provider3<T>, Supplier<T> {
    public static final InstanceHolder<Object> EMPTY = new InstanceHolder<>(null);
    public final T instance;

    public InstanceHolder(T instance) {
        this.instance = instance;
    }

    public static <T> Provider3<T> of(T instance) {
        return new InstanceHolder<>(NullChecks.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return this.instance;
    }
}
