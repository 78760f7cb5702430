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

    /** Changes whenever the set of experiments or their values changes. */
    val version: Int?

    /** The names of every experiment the app knows, whether or not the courier is in it. */
    val experimentNames: List<String>

    /** Every experiment the courier is in, as (name, value) pairs. */
    fun getAll(): List<Pair<String, String>>
}
