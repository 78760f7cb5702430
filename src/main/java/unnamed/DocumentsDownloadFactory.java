/*
 * Dagger factory that builds the privacy policy interactor from a repository and a documents
 * download manager, both supplied through providers.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call to get() builds a new PrivacyPolicyInteractorImpl, and nothing is cached here.
 */
public final class DocumentsDownloadFactory implements Factory<PrivacyPolicyInteractorImpl> {

    /**
     * Asked first in get(), before the download manager provider.
     */
    public final Provider<PrivacyPolicyRepo> repositoryProvider;
    public final Provider<DocumentsDownloadManager> documentsDownloadManagerProvider;

    public DocumentsDownloadFactory(Provider<PrivacyPolicyRepo> repositoryProvider, Provider<DocumentsDownloadManager> documentsDownloadManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.documentsDownloadManagerProvider = documentsDownloadManagerProvider;
    }

    public static DocumentsDownloadFactory create(Provider<PrivacyPolicyRepo> repositoryProvider, Provider<DocumentsDownloadManager> documentsDownloadManagerProvider) {
        return new DocumentsDownloadFactory(repositoryProvider, documentsDownloadManagerProvider);
    }

    /**
     * Builds the interactor from ready objects, so callers and tests can skip the providers; get()
     * also goes through here.
     */
    public static PrivacyPolicyInteractorImpl newInstance(PrivacyPolicyRepo repository, DocumentsDownloadManager documentsDownloadManager) {
        return new PrivacyPolicyInteractorImpl(repository, documentsDownloadManager);
    }

    @Override
    public PrivacyPolicyInteractorImpl get() {
        // Each provider is queried once per call, so the scope of those providers decides whether
        // the two dependencies are shared between interactors.
        return newInstance(repositoryProvider.get(), documentsDownloadManagerProvider.get());
    }
}
