package unnamed

import com.evtevex.rider.common.datalayer.objects.VehicleType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The courier's vehicle type, kept in the app's preferences under the key and in the form
 * StateManager.saveVehicleType writes; a missing or unreadable value is none.
 */
class VehicleTypeHolderImpl(private val preferences: Preferences) : VehicleTypeHolder {

    override fun getVehicleType(): VehicleType? =
        preferences.getString("courier_vehicle_type", null)?.let {
            try {
                Json.decodeFromString(VehicleType.serializer(), it)
            } catch (e: SerializationException) {
                null
            }
        }

    override fun setVehicleType(type: VehicleType) {
        preferences.putString("courier_vehicle_type", Json.encodeToString(VehicleType.serializer(), type))
    }
}
