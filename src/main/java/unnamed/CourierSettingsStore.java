/*
 * Reads courier settings from Preferences and a RemoteConfig2. Card id, VK id and the in-process
 * flag come from stored keys, card enablement from the remote config's tips card, and tip
 * availability from a JSON string cached under "courier_settings". The string getters return ""
 * when the stored value is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class CourierSettingsStore implements CourierSettingsSource {

    public final Preferences preferencesProvider;
    public final RemoteConfig2 remoteConfig;

    @Override
    public boolean isCourierSettingsAvailable() {
        CourierSettingsResponse settingsResponse;
        try {
            Json json = Json.Default;
            KSerializer<CourierSettingsResponse> serializer = CourierSettingsResponse.Companion.serializer();
            String cachedSettings = preferencesProvider.getString("courier_settings", "");
            // Any decoding failure, such as a missing or malformed stored string, lands in the
            // catch below. There a default-constructed response stands in, so the method returns
            // that default's tipsAllowed instead of throwing.
            settingsResponse = json.decodeFromString(serializer, cachedSettings != null ? cachedSettings : "");
        } catch (Exception e) {
            settingsResponse = new CourierSettingsResponse();
        }
        return settingsResponse.getTipsAllowed();
    }

    public CourierSettingsStore(Preferences preferencesProvider, RemoteConfig2 remoteConfig) {
        Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.preferencesProvider = preferencesProvider;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public String getCourierCardId() {
        String id = preferencesProvider.getString("courier_card_id", "");
        // getString can still return null despite the default argument, so this guard keeps the
        // result non-null.
        if (id == null) {
            return "";
        }
        return id;
    }

    @Override
    public boolean isCourierCardEnabled() {
        return remoteConfig.getTipsCard().isEnable();
    }

    @Override
    public boolean isCourierCardInProcess() {
        return preferencesProvider.getBoolean("courier_card_in_process", false);
    }

    @Override
    public String getCourierVkId() {
        String id = preferencesProvider.getString("courier_vk_id", "");
        if (id == null) {
            return "";
        }
        return id;
    }
}
