package unnamed;

import com.evtevex.rider.onboarding.data.dto.CityResponse;

public final class CityMapper implements Mapper3<CityResponse, CityModel> {
    @Override
    public CityModel map(CityResponse cityResponse) {
        Checks.checkParameter(cityResponse, "item");
        return new CityModel(cityResponse.getId(), cityResponse.getName());
    }
}
