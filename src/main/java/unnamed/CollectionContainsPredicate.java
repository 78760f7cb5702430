package unnamed;

import java.util.Collection;

public final class CollectionContainsPredicate extends LambdaBase implements SingleArgFunction {
    public final Collection $elements;

    public CollectionContainsPredicate(Collection collection) {
        super(1);
        this.$elements = collection;
    }

    /**
     * True when obj is in the captured collection. removeAllPersistent uses this to drop every
     * matching element.
     */
    @Override
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(this.$elements.contains(obj));
    }
}
