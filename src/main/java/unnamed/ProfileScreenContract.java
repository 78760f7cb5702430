/*
 * Contract for profile screens keyed by ScreenType. ProfileFragmentDefaults applies a Kotlin-style
 * default argument to getProfileFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface ProfileScreenContract {

    Fragment getProfileFragment(ScreenType type);

    Screen getProfileComponent(ScreenType type);

    String getTitle();

    final class ProfileFragmentDefaults {
        public static Fragment getProfileFragmentWithDefaults(ProfileScreenContract
            contract, ScreenType screenType, int mask, Object superMarker) {
            // A non-null marker means a super call, which this helper rejects.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfileFragment");
            }
            // Bit 0 of mask means screenType was omitted, so null is used. For example, mask 1
            // discards whatever value was passed.
            if ((mask & 1) != 0) {
                screenType = null;
            }
            return contract.getProfileFragment(screenType);
        }
    }
}
