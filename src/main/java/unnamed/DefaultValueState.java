package unnamed;

public final class DefaultValueState<T> extends np5<T> {
    public DefaultValueState(jg2<? extends T> defaultFactory) {
        super(defaultFactory);
        d53.f(defaultFactory, "defaultFactory");
    }

    @Override
    public vk7<T> b(T value, ws0 composer, int changed) {
        // Returns a new holder around the given value on every call; the default factory is not
        // used here.
        composer.e(-1121811719);
        hm7 valueHolder = new hm7<>(value);
        composer.K();
        return valueHolder;
    }
}
