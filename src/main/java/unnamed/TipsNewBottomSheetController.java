package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Контроллер для отображения бутом шита новых чаевых
 */
public final class TipsNewBottomSheetController implements FragmentScreen {

    public final String tag = "TipsNewFragment";
    public TipsInteractor interactor;

    /**
     * interactor is only set by this injection. getInteractor depends on it.
     */
    public TipsNewBottomSheetController(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        TipsNewComponent.Companion.get(appContext).inject(this);
    }

    /**
     * Метод для отображения бутом шита с новыми чаевыми
     *
     * @param manager переданный fragment manager
     * @param containerId идентификатор контейнера, в котором будет отображен бутом шит
     * @param courierDataModel данные курьера
     */
    @Override
    public void showFragment(FragmentManager manager, int containerId, CourierDataModel courierDataModel) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(courierDataModel, "courierDataModel");
        // Each call adds a new TipsNewAgreementFragment under the tag
        // "TipsNewAgreementBottomSheetFragment", not under the tag field.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.add(containerId, TipsNewAgreementFragment.Companion.newInstance(courierDataModel), "TipsNewAgreementBottomSheetFragment");
        transaction.commit();
    }

    @Override
    public boolean isVisible() {
        return getInteractor().isProfileRequired();
    }

    @Override
    public boolean isAttached() {
        return getInteractor().isCardBound();
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    @Override
    public int getRequestCode() {
        return R.string.tips_new_banner_button;
    }

    @Override
    public Screen getRouter() {
        // Builds a new TipsCardsFragment with a null argument on every call.
        return TipsCardsFragment.Companion.screen(null);
    }

    @Override
    public int getEnterAnim() {
        return android.R.anim.fade_in;
    }

    @Override
    public int getExitAnim() {
        return R.string.tips_new_banner_description;
    }

    @Override
    public int getPopAnim() {
        return R.string.tips_new_banner_title;
    }

    /**
     * Returns the injected interactor. When it is null, this throws with the field's name.
     */
    public final TipsInteractor getInteractor() {
        TipsInteractor tipsInteractor = this.interactor;
        if (tipsInteractor != null) {
            return tipsInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tipsNewBottomSheetInteractor");
        return null;
    }
}
