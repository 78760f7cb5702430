/*
 * Coordinates the self-employment application flow. Creating or fetching an application goes
 * through the repository and then records in preferences that an application existed. Citizenship
 * choice is read from courier settings JSON cached in preferences. resetTracking collapses the
 * panel.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.selfemployment_impl.data.dto.SelfEmploymentApplicationResponse
import kotlinx.serialization.json.Json

internal class SelfEmploymentInteractorImpl(
    private val repo: SelfEmploymentRepository,
    private val preferences: Preferences,
    private val trackManager: CourierScreen,
    remoteConfig: RemoteConfig2
) : SelfEmploymentInteractor {

    /**
     * Read once when the interactor is created; getSettings returns this same value.
     */
    private val settings = remoteConfig.getSelfEmploymentSettings()

    override suspend fun createSelfEmploymentApplication(citizenshipID: Int?) {
        repo.createSelfEmploymentApplication(citizenshipID)
        // The flag is set only after the repository call returns, so a failing call leaves it
        // unchanged.
        preferences.putBoolean("self_employment_application_existed", true)
    }

    /**
     * Any decoding failure, such as malformed stored settings, yields false; unknown keys in the
     * stored JSON are ignored.
     */
    override fun canChooseCitizenship() = try {
        val json = Json {
            ignoreUnknownKeys = true
        }
        val settingsJson = preferences.getString("courier_settings", "").orEmpty()
        val settings =
            json.decodeFromString(CourierSettingsResponse.serializer(), settingsJson)
        settings.selfEmploymentSetting.canChooseCitizenship
    } catch (exc: Exception) {
        false
    }

    override suspend fun getSelfEmploymentApplication(): SelfEmploymentApplicationResponse {
        val response = repo.getSelfEmploymentApplication()
        preferences.putBoolean("self_employment_application_existed", true)
        return response
    }

    override suspend fun getCitizenships() = repo.getCitizenships()

    override fun getSettings() = settings

    override fun resetTracking() {
        trackManager.collapsePanel()
    }
}
