/*
 * Supplies the free-float and heatmap tab screens, the free-float tag, and a free-float fragment;
 * each create call returns a new object.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TabProvider implements TabSource {
    public final String freeFloatTag = "FreeFloatFragment";
    public final String heatmapTag = "HeatmapFragment";

    @Override
    public String getFreeFloatTag() {
        return freeFloatTag;
    }

    @Override
    public Screen createFreeFloatTab() {
        return new FreeFloatTab();
    }

    @Override
    public Fragment createFragment() {
        return new FreeFloatFragment();
    }

    @Override
    public Screen createHeatmapTab() {
        return new HeatmapTab();
    }
}
