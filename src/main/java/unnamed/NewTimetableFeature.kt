package unnamed

class NewTimetableFeature(config: RemoteConfig) : ConfigStringProperty<Boolean>(KEY, config) {

    companion object {
        internal const val KEY = "new_timetable_feature_3_10_0"
    }

    /**
     * A missing or blank value gives false; otherwise only "true", in any case, gives true.
     */
    override fun value(): Boolean {
        val v = getString()
        debug(KEY, v)
        return v.takeIf { it.isNotBlank() }?.toBoolean() ?: false
    }

}
