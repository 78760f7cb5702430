/*
 * Single-argument predicate that reports whether a value is in the captured collection;
 * BasePersistentList hands it to removeAllMatching.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;

public final class CollectionContainsPredicate extends Lambda implements Function1 {
    public final Collection $elements;

    public CollectionContainsPredicate(Collection collection) {
        super(1);
        this.$elements = collection;
    }

    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(this.$elements.contains(obj));
    }
}
