package unnamed;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

/**
 * Each call to get() builds a new DocumentsInteractor, and nothing is cached here.
 */
public final class DocumentsDownloadFactory implements l02<DocumentsInteractor> {

    public final rp5<DocumentsRepository> repositoryProvider;
    public final rp5<DocumentsDownloadManager> documentsDownloadManagerProvider;

    public DocumentsDownloadFactory(rp5<DocumentsRepository> repositoryProvider, rp5<DocumentsDownloadManager> documentsDownloadManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.documentsDownloadManagerProvider = documentsDownloadManagerProvider;
    }

    public static DocumentsDownloadFactory create(rp5<DocumentsRepository> repositoryProvider, rp5<DocumentsDownloadManager> documentsDownloadManagerProvider) {
        return new DocumentsDownloadFactory(repositoryProvider, documentsDownloadManagerProvider);
    }

    /**
     * Builds the interactor from ready instances without going through the providers.
     */
    public static DocumentsInteractor newInstance(DocumentsRepository repository, DocumentsDownloadManager documentsDownloadManager) {
        return new DocumentsInteractor(repository, documentsDownloadManager);
    }

    @Override
    public DocumentsInteractor get() {
        // Both providers are queried on every call, repository first.
        return newInstance(repositoryProvider.get(), documentsDownloadManagerProvider.get());
    }
}
