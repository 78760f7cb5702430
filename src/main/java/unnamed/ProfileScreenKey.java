/*
 * Navigation key that opens MoreMenuFragment with the screen type stored in its arguments under
 * "REQUEST_MODEL"; the superclass gets true and the name "ProfileFragment".
 */
package unnamed;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

public final class ProfileScreenKey extends Screen {
    public final ScreenType screenType;

    @Override
    public FragmentDestination getFragmentDestination() {
        return new FragmentDestination(MoreMenuFragment.class, BundleKt.bundleOf(TuplesKt.to("REQUEST_MODEL", this.screenType)));
    }

    public ProfileScreenKey(ScreenType screenType) {
        super(true, "ProfileFragment");
        this.screenType = screenType;
    }
}
