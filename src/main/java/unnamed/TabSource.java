package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The free float and heatmap tabs: their screens, the free float fragment and its tag.
 */
public interface TabSource {
    String getFreeFloatTag();

    Screen createFreeFloatTab();

    Fragment createFragment();

    Screen createHeatmapTab();
}
