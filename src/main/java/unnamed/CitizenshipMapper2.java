/*
 * Maps a non-null CitizenshipResponse to a CitizenshipModel by copying its id and name; a null
 * item throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;

public final class CitizenshipMapper2 implements Mapper3<CitizenshipResponse, CitizenshipModel> {
    @Override
    public CitizenshipModel map(CitizenshipResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");

        return new CitizenshipModel(item.getId(), item.getName());
    }
}
