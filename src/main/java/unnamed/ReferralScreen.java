/*
 * Screen that makes a new ReferralRegionFragment on every createFragment call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ReferralScreen extends Screen {
    @Override
    public Fragment createFragment() {
        return new ReferralRegionFragment();
    }

    public ReferralScreen() {
        super(true, "ReferralFragment");
    }
}
