package unnamed;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

/**
 * Builds a new UserAgreementInteractorImpl on each get(). It takes the repository, download
 * manager and courier screen from their providers at that moment.
 */
public final class DocumentsViewModelFactory implements Provider2<UserAgreementInteractorImpl> {
    public final Provider5<DocumentsRepository> documentsProvider;
    public final Provider5<DocumentsDownloadManager> downloadManagerProvider;
    public final Provider5<CourierScreen> courierScreenProvider;

    public DocumentsViewModelFactory(Provider5<DocumentsRepository> documentsProvider, Provider5<DocumentsDownloadManager> downloadManagerProvider, Provider5<CourierScreen> courierScreenProvider) {
        this.documentsProvider = documentsProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.courierScreenProvider = courierScreenProvider;
    }

    public static DocumentsViewModelFactory create(Provider5<DocumentsRepository> documentsProvider, Provider5<DocumentsDownloadManager> downloadManagerProvider, Provider5<CourierScreen> courierScreenProvider) {
        return new DocumentsViewModelFactory(documentsProvider, downloadManagerProvider, courierScreenProvider);
    }

    /**
     * The arguments must stay in this order to match the UserAgreementInteractorImpl constructor.
     */
    public static UserAgreementInteractorImpl newInstance(DocumentsRepository documentsRepository, DocumentsDownloadManager documentsDownloadManager, CourierScreen courierScreen) {
        return new UserAgreementInteractorImpl(documentsRepository, documentsDownloadManager, courierScreen);
    }

    @Override
    public UserAgreementInteractorImpl get() {
        // Nothing is cached, so every call queries all three providers and returns a fresh
        // instance.
        return newInstance(this.documentsProvider.get(), this.downloadManagerProvider.get(), this.courierScreenProvider.get());
    }
}
