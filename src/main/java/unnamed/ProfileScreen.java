/*
 * Profile contract with the fixed title "ProfileFragment". It returns a ProfileScreenKey carrying
 * the screen type, and a new MoreMenuFragment that ignores the type.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ProfileScreen implements ProfileScreenContract {
    public final String screenName = "ProfileFragment";

    @Override
    public String getTitle() {
        return this.screenName;
    }

    @Override
    public Screen getProfileComponent(final ScreenType screenType) {
        return new ProfileScreenKey(screenType);
    }

    @Override
    public Fragment getProfileFragment(final ScreenType screenType) {
        return new MoreMenuFragment();
    }
}
