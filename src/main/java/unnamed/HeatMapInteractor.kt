/*
 * Supplies a heat map screen with its data: the last saved location and courier city id from
 * preferences, colors from the heat map values, and the heat map items from the repository. It
 * also forwards the screen's open, close and reset events to the track manager.
 */
package unnamed

import android.graphics.Color
import com.evtevex.rider.common.businesslayer.models.HeatMapValueModel
import com.evtevex.rider.common.datalayer.objects.GeoPoint
import com.evtevex.rider.free_float_impl.data.heatmap.dto.HeatMapItemResponse
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class HeatMapInteractor(
    private val repository: HeatMapSource,
    private val preferences: Preferences,
    private val trackManager: TrackManager,
    private val heatMapValues: HeatMapValueModel,
    remoteConfig: RemoteConfig2,
    private val stateManager: StateManager,
    private val courierService: CourierService
) : HeatMapContract {

    private val json = Json { isLenient = true }

    /**
     * Read once at construction, so later remote config changes are not seen here.
     */
    override val remoteEnabled = remoteConfig.isEnabled()

    val courierCityId: Int
        get() = preferences.getInt("courier_city_id", -1)

    override fun getLastLocation(): GeoPoint? {
        // Returns null both when no location was saved and when the stored text can't be decoded
        // as a GeoPoint.
        val data = preferences.getString("last_location", null)
        return if (data != null) {
            try {
                Json.decodeFromString<GeoPoint>(data)
            } catch (ex: SerializationException) {
                //parsing exception
                null
            }
        } else {
            null
        }
    }

    override fun getColors(): List<Int> {
        return try {
            // Each color string is parsed and passed through withAlpha with 255. If any one entry
            // fails to parse, the whole result is an empty list rather than a partial one.
            heatMapValues.colors.map {
                ColorUtils.withAlpha(Color.parseColor(it), 255)
            }
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /**
     * Switches the repository call onto the background dispatcher, so callers on any thread may
     * await it. The courier's settings, whose surge tariff rewards the cells, are fetched first
     * and kept in StateManager, whichever screen was opened before.
     */
    override suspend fun getHeatMap(): List<HeatMapItemResponse> = withContext(CoroutineDispatchers2.backgroundDispatcher) {
        // Settings are saved before the items are requested, so if fetching the settings throws,
        // the heat map items are never fetched.
        stateManager.saveCourierSettings(courierService.getCourierSettings())
        repository.getHeatMapItems()
    }

    override fun startTracking() {
        trackManager.trackHeatmapOpened()
    }

    override fun stopTracking() {
        trackManager.trackHeatmapClosed()
    }

    override fun resetTracking() {
        trackManager.showLoadingIndicator()
    }
}
