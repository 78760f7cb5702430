/*
 * Resource of VehicleType whose protected constructor passes 0 and two nulls up.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.VehicleType;

public final class VehicleTypeEntity extends Resource<VehicleType> {
	protected VehicleTypeEntity() {
		super(0, null, null);
	}
}
