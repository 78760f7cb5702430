/*
 * Gives read and write access to a held vehicle type.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.VehicleType;

public interface VehicleTypeHolder {
    VehicleType getVehicleType();

    void setVehicleType(VehicleType type);
}
