/*
 * Serves tips-card data. The card status comes from the tips repository through a suspending call,
 * and the in-process flag is written to preferences. The success and fail URLs, the commission
 * percent and the minimum commission amount are read from one TipsCardModel.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.TipsCardModel;

import kotlin.coroutines.Continuation;

public final class TipsCardRepositoryImpl implements TipsCardRepository {
    public final TipsRepository repo;
    public final Preferences preferencesProvider;
    public final RemoteConfig2 remoteConfig;
    public final TipsCardModel tipsCardModel;

    public TipsCardRepositoryImpl(TipsRepository repo,
                                  RemoteConfig2 remoteConfig,
                                  Preferences preferencesProvider) {
        this.repo = repo;
        this.remoteConfig = remoteConfig;
        this.preferencesProvider = preferencesProvider;
        // The model is fetched from remote config once, here, and every getter reuses it;
        // getTipsCard is not called again.
        this.tipsCardModel = remoteConfig.getTipsCard();
    }

    @Override
    public Object getCardStatus(Continuation<? super String> continuation) {
        // Returns whatever getAddingCardUrl returns, either its string result or the suspension
        // marker, so the status is the URL that call resolves to.
        return repo.getAddingCardUrl(continuation);
    }

    @Override
    public void markCourierCardInProcess() {
        // Stores true under "courier_card_in_process"; nothing in this class clears it.
        preferencesProvider.putBoolean("courier_card_in_process", true);
    }

    @Override
    public String getSuccessUrl() {
        return tipsCardModel.getSuccessUrl();
    }

    @Override
    public String getFailUrl() {
        return tipsCardModel.getFailUrl();
    }

    @Override
    public int getCommissionPercent() {
        return tipsCardModel.getCommissionPercent();
    }

    @Override
    public int getMinAmountCommission() {
        return tipsCardModel.getMinAmountCommission();
    }
}
