/*
 * Groups four lookups: TransitionValues per view, and views indexed by int id, by long key and by
 * name. The fields are final, but the maps themselves are mutable and start empty, so their
 * contents change in place.
 */
package unnamed;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {
    public final ArrayMap<View, TransitionValues> viewStates = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongSparseArray<View> viewList = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
