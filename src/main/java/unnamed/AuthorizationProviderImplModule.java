package unnamed;

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest;

import javax.inject.Provider;

/**
 * Provides the wallet's repository (VkPayRepositoryImpl) over its API, request mapper and
 * authorization check.
 */
public final class AuthorizationProviderImplModule {
    private AuthorizationProviderImplModule() {
    }

    public static Provider<VkPayRepository> create(Provider<VkIdApi> apiProvider, Provider<Mapper3<String, UpdateVkIdRequest>> mapperProvider, Provider<FeatureCheck> featureCheckProvider) {
        return () -> new VkPayRepositoryImpl(apiProvider.get(), mapperProvider.get(), featureCheckProvider.get());
    }
}
