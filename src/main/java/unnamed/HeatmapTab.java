/*
 * Screen entry tagged "HeatmapFragment" that builds a new HeatmapFragment each time one is
 * requested.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class HeatmapTab extends Screen {
    public HeatmapTab() {
        super(true, "HeatmapFragment");
    }

    @Override
    public Fragment createFragment() {
        return new HeatmapFragment();
    }
}
