/*
 * Builds offer view models for dependency injection: get pulls the interactor and the file-info
 * mapper from their providers, constructs the model, then injects the optional error callback into
 * it before returning. The static create and provide methods let generated code build the factory
 * or a bare model without that injection.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

import java.util.Optional;

/**
 * A factory to create a [OfferViewModel].
 *
 */
public final class DependencyProviderFactory implements Provider<OfferViewModel> {
    public final Provider<OfferInteractor> kitProvider;
    public final Provider<Mapper3<FileInfoResponse, PreviousOfferDocumentModel>> fileInfoMapperProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public DependencyProviderFactory(Provider<OfferInteractor> kitProvider,
                                     Provider<Mapper3<FileInfoResponse, PreviousOfferDocumentModel>> fileInfoMapperProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.kitProvider = kitProvider;
        this.fileInfoMapperProvider = fileInfoMapperProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public OfferViewModel get() {
        OfferViewModel instance = provide(kitProvider.get(), fileInfoMapperProvider.get());
        // Injection runs after construction, so the model's constructor cannot rely on the error
        // callback already being set.
        Injector.inject(instance, optionalProvider.get());
        return instance;
    }

    public static DependencyProviderFactory create(Provider<OfferInteractor> kitProvider,
                                                   Provider<Mapper3<FileInfoResponse, PreviousOfferDocumentModel>> fileInfoMapperProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new DependencyProviderFactory(kitProvider, fileInfoMapperProvider, optionalProvider);
    }

    /**
     * Builds the model without the member injection that get adds afterwards.
     */
    public static OfferViewModel provide(OfferInteractor manager,
                                         Mapper3<FileInfoResponse, PreviousOfferDocumentModel> fileInfoMapper) {
        return new OfferViewModel(manager, fileInfoMapper);
    }
}
