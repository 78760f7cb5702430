package unnamed;

import com.evtevex.rider.onboarding.data.dto.CitizenshipResponse;

public final class CitizenshipMapper2 implements Mapper3<CitizenshipResponse, CitizenshipModel> {
    @Override
    public CitizenshipModel convert(CitizenshipResponse item) {
        d53.f(item, "item");

        // The model is built from the id and name alone.
        return new CitizenshipModel(item.getId(), item.getName());
    }
}
