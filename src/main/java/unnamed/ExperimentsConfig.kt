package unnamed

/**
 * The A/B experiments the courier takes part in. A null flag means no experiment sets it, so
 * RemoteConfig2 falls back to the remote config value.
 */
interface ExperimentsConfig {
    fun getFlagA(): Boolean?
    fun getFlagB(): Boolean?
    fun getFlagLowerC(): Boolean?
    fun getFlagLowerE(): Boolean?
    fun getFlagLowerH(): Boolean?
    fun getFlagLowerI(): Boolean?
    fun getFlagLowerT(): Boolean?
    fun isFlagLowerM(): Boolean
    fun getEducationFeature(): Boolean?

    /** Every experiment value by its key. */
    fun getAll(): Map<String, Any?>
}
