/*
 * Holds a composition local carrying an optional SelectionRegistrar, null by default through
 * CacheInitializer, and a helper that checks whether a registrar has a subselection keyed by a
 * position.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Map;

public final class CacheStoreKt {
    /**
     * Structural equality policy: providing a registrar equal to the current one does not count as
     * a change for readers.
     */
    public static final ProvidableCompositionLocal<SelectionRegistrar> cache = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), CacheInitializer.INSTANCE);

    public static final ProvidableCompositionLocal<SelectionRegistrar> getCache() {
        return cache;
    }

    public static final boolean hasEntry(SelectionRegistrar source, long position) {
        if (source != null) {
            Map<Long, Selection> map = source.getSubselections();
            if (map != null) {
                // The position is boxed to Long for the map lookup.
                return map.containsKey(position);
            }
        }
        // A null registrar or a null subselection map both give false.
        return false;
    }
}
