/*
 * Builds a snapshot of asset pack states plus total download bytes from a Bundle. parseBundle
 * creates one state for each name listed under pack_names, then adds a fixed state for each extra
 * name passed in. The resulting map goes to the concrete implementation through create.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PackStatesSnapshot {
    
    public static PackStatesSnapshot create(final long totalBytes, final Map<String, AssetPackState> packStates) {
        return new PackStatesSnapshotImpl(totalBytes, packStates);
    }
    
    public static PackStatesSnapshot fromBundle(final Bundle bundle, final ExtractorState extractorState) {
        return fromBundleWithPacks(bundle, extractorState, new ArrayList<String>());
    }
    
    public static PackStatesSnapshot fromBundleWithPacks(final Bundle bundle, final ExtractorState extractorState, final List<String> list) {
        return parseBundle(bundle, extractorState, list, ProgressCalculators.DEFAULT);
    }
    
    public static PackStatesSnapshot parseBundle(final Bundle bundle, final ExtractorState extractorState, final List<String> list, final ProgressCalculator progressCalculator) {
        // The bundle must contain pack_names; if the list is missing, size() throws
        // NullPointerException.
        final List stringArrayList = bundle.getStringArrayList("pack_names");
        final HashMap m = new HashMap();
        for (int size = stringArrayList.size(), i = 0; i < size; ++i) {
            final String s = (String)stringArrayList.get(i);
            m.put(s, AssetPackState.d(bundle, s, extractorState, progressCalculator));
        }
        // Extra names are added after the bundle's packs, so a name present in both ends up with
        // the fixed state.
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final String s2 = (String)iterator.next();
            m.put(s2, AssetPackState.b(s2, 4, 0, 0L, 0L, 0.0, 1));
        }
        // A missing total_bytes_to_download key reads as 0 through Bundle.getLong's default.
        return create(bundle.getLong("total_bytes_to_download"), m);
    }
    
    public abstract Map<String, AssetPackState> getPackStates();
    
    public abstract long getTotalBytesToDownload();
}
