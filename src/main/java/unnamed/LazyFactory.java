package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class LazyFactory {
    /**
     * Picks the lazy implementation by mode. A mode outside the three cases throws
     * NoWhenBranchMatchedException.
     */
    public static final <T> ne3<T> createLazy(ve3 mode, jg2<? extends T> initializer) {
        ne3 lazy;
        d53.f(mode, "mode");
        d53.f(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                lazy = new vs7<>(initializer, null, 2, null);
                break;
            case PUBLICATION:
                lazy = new nt6<>(initializer);
                break;
            case NONE:
                lazy = new el8<>(initializer);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    /**
     * Builds the same lazy type as createLazy with SYNCHRONIZED.
     */
    public static final <T> ne3<T> synchronizedLazy(jg2<? extends T> initializer) {
        d53.f(initializer, "initializer");
        return new vs7<>(initializer, null, 2, null);
    }
}
