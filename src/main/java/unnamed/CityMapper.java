/*
 * Maps a CityResponse transfer object to a CityModel, copying only its id and name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.onboarding.data.dto.CityResponse;

public final class CityMapper implements Mapper3<CityResponse, CityModel> {
    @Override
    public CityModel map(CityResponse cityResponse) {
        // A null response throws here, before any field is read.
        Intrinsics.checkNotNullParameter(cityResponse, "item");
        return new CityModel(cityResponse.getId(), cityResponse.getName());
    }
}
