package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A modifier local's key (Compose UI's ModifierLocal): the default its readers get where no
 * modifier above provides a value. The second constructor argument is the Kotlin constructor
 * marker its subclasses pass.
 */
public abstract class ProvidableCompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    protected ProvidableCompositionLocal(Function0<? extends T> defaultFactory, Object marker) {
        this.defaultFactory = defaultFactory;
    }

    public final Function0<? extends T> getDefaultFactory() {
        return this.defaultFactory;
    }
}
