/*
 * Injection provider that creates a UserAgreementInteractorImpl from a YandexOfferRepo, a
 * DocumentsDownloadManager and a CourierScreen, each taken from its own provider. Every get call
 * builds a new interactor. newInstance does the same from values that are already available, and
 * create only wraps the three providers.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

public final class DocumentsViewModelFactory implements Provider<UserAgreementInteractorImpl> {
    public final Provider<YandexOfferRepo> documentsProvider;
    public final Provider<DocumentsDownloadManager> downloadManagerProvider;
    public final Provider<CourierScreen> courierScreenProvider;

    public DocumentsViewModelFactory(Provider<YandexOfferRepo> documentsProvider, Provider<DocumentsDownloadManager> downloadManagerProvider, Provider<CourierScreen> courierScreenProvider) {
        this.documentsProvider = documentsProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.courierScreenProvider = courierScreenProvider;
    }

    public static DocumentsViewModelFactory create(Provider<YandexOfferRepo> documentsProvider, Provider<DocumentsDownloadManager> downloadManagerProvider, Provider<CourierScreen> courierScreenProvider) {
        return new DocumentsViewModelFactory(documentsProvider, downloadManagerProvider, courierScreenProvider);
    }

    public static UserAgreementInteractorImpl newInstance(YandexOfferRepo documentsRepository, DocumentsDownloadManager documentsDownloadManager, CourierScreen courierScreen) {
        return new UserAgreementInteractorImpl(documentsRepository, documentsDownloadManager, courierScreen);
    }

    @Override
    public UserAgreementInteractorImpl get() {
        // Each provider is queried exactly once per call, in constructor argument order, and the
        // results go straight into newInstance.
        return newInstance(this.documentsProvider.get(), this.downloadManagerProvider.get(), this.courierScreenProvider.get());
    }
}
