package unnamed

internal class SwipeGesturesSetting(config: RemoteConfig) : ConfigStringProperty<Boolean?>("need_swipe_gestures", config) {
    override fun value(): Boolean {
        var raw: String? = string
        logConfigValue("need_swipe_gestures", raw)
        // A blank value yields false; otherwise only "true", in any letter case, yields true.
        if (raw.isBlank()) raw = null
        return if (raw != null) java.lang.Boolean.parseBoolean(raw) else false
    }

    companion object
}
