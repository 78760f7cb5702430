/*
 * Supplies a ReferralScreen together with the city type read from the referral interactor. The
 * constructor injects itself through ReferralComponentHolder, reads the city type once and then
 * clears the component.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ReferralController implements DualProvider {
    public ReferralInteractor interactor;
    public final CityType2 store;

    @Override
    public Screen getFirst() {
        return new ReferralScreen();
    }

    @Override
    public CityType2 getSecond() {
        return store;
    }

    public ReferralController(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        ReferralComponentHolder.Companion companion = ReferralComponentHolder.Companion;
        companion.getComponent(context).injectScreen(this);
        // Must follow injectScreen, since getInteractor throws while interactor is still unset.
        this.store = getInteractor().getCityType();
        companion.clearComponent();
    }

    public final ReferralInteractor getInteractor() {
        ReferralInteractor referralInteractor = this.interactor;
        if (referralInteractor != null) {
            return referralInteractor;
        }
        // Throws UninitializedPropertyAccessException, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("interactor");
        return null;
    }
}
