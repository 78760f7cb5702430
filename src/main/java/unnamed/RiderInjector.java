package unnamed;

import android.content.Context;

/**
 * The offer's info and the agreement's document screens' graph (RiderComponent) as the screens
 * reach it.
 */
public interface RiderInjector {
    void inject(PrivacyPolicyBottomSheet target);

    void inject(UserAgreementFragment2 target);

    void inject(OrderActivity target);

    void inject(OfferInfoFragment target);

    void inject(UserAgreementFragment target);

    interface Factory {
        RiderInjector create(RiderDependencies dependencies);
    }

    /** A new graph over the app's registry, as a screen attaches. */
    static RiderInjector from(Context context) {
        return RiderComponent.builder().create(new RegistryRiderDependencies(context.getApplicationContext()));
    }
}
