/*
 * Converts a business-layer CityType into a CityType2 by copying its summary, initial pay and
 * first and second supplements, in that order, into the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.common.businesslayer.models.CityType;

public final class CityTypeMapper implements Mapper3<CityType, CityType2> {
    @Override
    public CityType2 map(CityType cityType) {
        Intrinsics.checkNotNullParameter(cityType, "item");
        return new CityType2(cityType.getSummary(), cityType.getInitialPay(), cityType.getFirstSupplement(), cityType.getSecondSupplement());
    }
}
