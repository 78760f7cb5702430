package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag ContentChangeObserver raises when the observed content changes.
 */
final class ContentFlags {
    private static final AtomicBoolean CHANGED = new AtomicBoolean();

    private ContentFlags() {
    }

    static AtomicBoolean changedFlag() {
        return CHANGED;
    }
}
