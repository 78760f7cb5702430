package unnamed;

import java.util.Map;

public final class MapEntryIterator<K, V> extends ArrayMapBase<K, V, Map.Entry<? extends K, ? extends V>> {
    @Override // unnamed.ArrayMapBase
    public Map.Entry<K, V> next() {
        IteratorChecks.checkState(hasNextKey());
        setIndex(getIndex() + 2);
        return new SimpleEntry<>(getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
