/*
 * Maps a citizenship model to a country entity and never returns null.
 */
package unnamed;

import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity;

public final class CountryConverter implements Converter<CitizenshipModel, CountryEntity> {
    @Override
    public CountryEntity convert(CitizenshipModel from) {
        // A null source gives id 0 and an empty name. A source with a null name keeps its id and
        // gets an empty name.
        long id = from == null ? 0 : from.getId();
        String name;
        if (from != null) {
            name = from.getName();
            if (name == null) {
                name = "";
            }
        } else {
            name = "";
        }
        return new CountryEntity(id, name);
    }
}
