/*
 * Maps a tariff description response to a header model carrying only its title. A null item is
 * rejected by Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.tariffs_impl.data.dto.TariffDescriptionResponse;

public final class TariffDescriptionMapper implements Mapper3<TariffDescriptionResponse, TariffHeaderModel> {

    @Override
    public TariffHeaderModel map(TariffDescriptionResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new TariffHeaderModel(item.getTitle());
    }
}
