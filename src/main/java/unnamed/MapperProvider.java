package unnamed;

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest;

import javax.inject.Provider;

/**
 * Provides the wallet id's request mapper (VkIdRequestMapper).
 */
public final class MapperProvider {
    private MapperProvider() {
    }

    public static Provider<Mapper3<String, UpdateVkIdRequest>> create() {
        return VkIdRequestMapper::new;
    }
}
