package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Four separate view lookups: to ne8 state, by id, as a kn3 list, and by name.
 */
public class ViewCache {
    public final ku<View, ne8> viewStates = new ku<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final kn3<View> viewList = new kn3<>();
    public final ku<String, View> viewsByName = new ku<>();
}
