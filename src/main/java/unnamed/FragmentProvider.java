package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider implements FragmentProviderContract {
    /**
     * The getters below return these fixed tags, so changing a string changes the tag every caller
     * sees.
     */
    public final String userAgreementTag = "UserAgreementFragment";
    public final String privacyPolicyTag = "PrivacyPolicyFragment";

    @Override
    public String getUserAgreementTag() {
        return this.userAgreementTag;
    }

    @Override
    public Screen createUserAgreementScreen() {
        return UserAgreementScreen.Companion.create();
    }

    @Override
    public Screen createOfferScreen(YandexOfferData offerData) {
        Intrinsics.checkNotNullParameter(offerData, "offerData");
        // offerData must be non-null; it is passed straight to the fragment factory.
        return OfferInfoFragment.Companion.createScreen(offerData);
    }

    @Override
    public Fragment createHomeFragment() {
        // The home list is the more-menu's (HomeAdapter's items), the screen the profile also gives.
        return new MoreMenuFragment();
    }

    @Override
    public Fragment createProfileFragment() {
        // Created directly, unlike the other screens, which go through companion factories. The
        // profile screen is the more-menu, as ProfileScreen gives it under the same name.
        return new MoreMenuFragment();
    }

    @Override
    public String getPrivacyPolicyTag() {
        return this.privacyPolicyTag;
    }
}
