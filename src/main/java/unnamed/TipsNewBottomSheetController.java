package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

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
        d53.f(appContext, "appContext");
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
        d53.f(manager, "manager");
        d53.f(courierDataModel, "courierDataModel");
        // Each call adds a new TipsNewAgreementFragment under the tag
        // "TipsNewAgreementBottomSheetFragment", not under the tag field.
        androidx.fragment.app.k transaction = manager.n();
        transaction.v(true);
        transaction.c(containerId, TipsNewAgreementFragment.Companion.newInstance(courierDataModel), "TipsNewAgreementBottomSheetFragment");
        transaction.i();
    }

    @Override
    public boolean isVisible() {
        return getInteractor().isVisible();
    }

    @Override
    public boolean isAttached() {
        return getInteractor().isAttached();
    }

    @Override
    public int getContainerId() {
        return TipsNewResources.containerId;
    }

    @Override
    public int getRequestCode() {
        return TipsNewResources.requestCode;
    }

    @Override
    public Screen getRouter() {
        // Builds a new TipsCardsFragment with a null argument on every call.
        return TipsCardsFragment.Companion.newInstance(null);
    }

    @Override
    public int getEnterAnim() {
        return TipsNewResources.enterAnim;
    }

    @Override
    public int getExitAnim() {
        return TipsNewResources.exitAnim;
    }

    @Override
    public int getPopAnim() {
        return TipsNewResources.popAnim;
    }

    /**
     * Returns the injected interactor. When it is null, d53.s is called and null is returned.
     */
    public final TipsInteractor getInteractor() {
        TipsInteractor tipsInteractor = this.interactor;
        if (tipsInteractor != null) {
            return tipsInteractor;
        }
        d53.s("tipsNewBottomSheetInteractor");
        return null;
    }
}
