/*
 * Screen entry tagged "FreeFloatFragment" that builds a new FreeFloatFragment each time one is
 * requested.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FreeFloatTab extends Screen {
    public FreeFloatTab() {
        super(true, "FreeFloatFragment");
    }

    @Override
    public Fragment createFragment() {
        return new FreeFloatFragment();
    }
}
