/*
 * Maps a StartingPointResponse to a StartingPoint. It copies id, preffered, name, address and
 * area, and splits the geo point into latitude and longitude. It returns at once without
 * suspending.
 */
package unnamed;

import com.evtevex.rider.workPreferencesImpl.data.dto.StartingPointResponse;
import kotlin.coroutines.Continuation;

public final class StartingPointMapper2 implements Mapper2<StartingPointResponse, StartingPoint> {
    @Override
    public Object map(StartingPointResponse response, Continuation<? super StartingPoint> continuation) {
        return new StartingPoint(response.getId(), response.getPreffered(), response.getName(),
                response.getAddress(), response.getArea(), response.getGeoPoint().getLatitude(),
                response.getGeoPoint().getLongitude());
    }
}
