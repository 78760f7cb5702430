/*
 * Maps a tariff block response to its model by copying the title and description, with no
 * transformation or null handling.
 */
package unnamed;

import com.evtevex.rider.tariffs_impl.data.dto.TariffBlockResponse;

import org.jetbrains.annotations.NotNull;

public final class TariffBlockMapper implements Mapper3<TariffBlockResponse, TariffBlockModel> {

    @NotNull
    @Override
    public TariffBlockModel map(@NotNull TariffBlockResponse item) {
        return new TariffBlockModel(item.getTitle(), item.getDescription());
    }

}
