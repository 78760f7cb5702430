/*
 * Maps a citizenship response to a country entity by copying its id and name; a null item fails
 * the null check before any field is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;
import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity;

public final class CitizenshipMapper implements Mapper3<CitizenshipResponse, CountryEntity> {
    @Override
    public CountryEntity map(CitizenshipResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new CountryEntity(item.getId(), item.getName());
    }
}
