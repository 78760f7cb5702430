/*
 * Stores A/B experiment assignments in ExperimentsDatabase and reads them back as nullable flags.
 * saveExperiments normalises each incoming key, writes its values, deletes keys that were not
 * sent, and records the deleted names under LAST_EXPERIMENTS_KEY. A hash of the last saved map
 * skips repeated writes. Most flags compare the stored string with "test", the value of
 * Variant.findByValue(true), and give null when the key is absent.
 */
package unnamed

import kotlinx.serialization.json.Json

class ExperimentsRepository(private val storage: ExperimentsDatabase,
                            private val json: Json) : ExperimentsConfig {
    /**
     * Kept only in memory, so the first saveExperiments after a restart always writes; it is also
     * reported as version.
     */
    @Volatile
    var cachedHash: Int? = null

    override val version: Int?
        get() = cachedHash

    /**
     * For example, a stored "test" gives true, "control" or any other text gives false, and no
     * entry gives null.
     */
    val logist1062: Boolean?
        get() = storage.getString("logist-1062", null)?.let { it == Variant.findByValue(true) }

    val courierSurgePricing: Boolean?
        get() = storage.getString("courier-surge-pricing", null)?.let { it == Variant.findByValue(true) }

    val logist1074: Boolean?
        get() = storage.getString("logist-1074", null)?.let { it == Variant.findByValue(true) }

    val raRefProgram: Boolean?
        get() = storage.getString("ra-ref-program-v1-logist-744", null)?.let { it == Variant.findByValue(true) }

    override fun getAll(): List<Pair<String, String>> =
        storage.all.filterNot { it.key == "LAST_EXPERIMENTS_KEY" }.map {
            it.key to it.value.toString()
        }

    val riderLoyalty: Boolean?
        get()= storage.getString("rider-loyalty-74", null)?.let { it == Variant.findByValue(true) }

    /**
     * Read as a number, not a variant name: "1" is true and "0" is false; non-numeric text throws
     * NumberFormatException.
     */
    val heatmapLogist: Boolean?
        get()= storage.getString("heatmap-logist-736", null)?.let { it.toInt() == 1 }

    val logofx: Boolean?
        get() = storage.getString("logofx-378", null)?.let { it == Variant.findByValue(true) }

    /**
     * Any nonzero number is true; a missing key is false rather than null.
     */
    fun isCovidPassport() =
            storage.getString("covid-passport-logist-673", null)?.let { it.toInt() != 0 } ?: false

    val realTimeExp: Boolean?
        get() = storage.getString("real-time-exp-logist-658", null)?.let { it == Variant.findByValue(true) }

    /**
     * Reads the ", "-joined list written by saveExperiments; trimming turns "a, b" into ["a",
     * "b"].
     */
    val lastExperiments: List<String>
        get() = storage.getString("LAST_EXPERIMENTS_KEY", null)?.split(',')?.map { it.trim() } ?: emptyList()

    @Synchronized
    fun saveExperiments(experiments: Map<String, List<String>>) {
        // Maps with equal keys and equal lists hash alike, so resending the same assignments
        // writes nothing.
        val hash = experiments.hashCode()
        if (cachedHash == null || hash != cachedHash) {
            cachedHash = hash
            // Starts with every stored experiment key; whatever the new map does not contain is
            // removed below.
            val removeKeys = getAll().toMutableList()
            experiments.forEach { (rawKey, value) ->
                val formattedKey = rawKey.lowercase().removePrefix("x-exp-").replace(Regex("(\\-v\\d+)$"), "")
                removeKeys.removeIf { it.first == formattedKey }
                // List toString without the brackets: ["test"] is stored as "test", and ["a", "b"]
                // as "a, b".
                storage.put(formattedKey, value.toString().removeSurrounding("[", "]"))
            }
            removeKeys.forEach { (key, _) ->
                storage.remove(key)
            }
            // Records the names just removed, not the ones saved.
            storage.put("LAST_EXPERIMENTS_KEY", removeKeys.joinToString { it.first })
        }
    }

    override val experimentNames: List<String>
        get() = lastExperiments

    /**
     * Backed by the covid-passport key.
     */
    override fun isFlagLowerM(): Boolean = isCovidPassport()

    // No experiment key of the code is named for these: no experiment sets them, so RemoteConfig2
    // reads the remote config value.
    override fun getFlagA(): Boolean? = null

    override fun getFlagB(): Boolean? = null

    override fun getFlagLowerC(): Boolean? = null

    override fun getFlagLowerE(): Boolean? = null

    override fun getFlagLowerH(): Boolean? = null

    override fun getFlagLowerI(): Boolean? = null

    override fun getFlagLowerT(): Boolean? = null

    override fun getEducationFeature(): Boolean? = null

    /**
     * findByValue(true) yields "test" and findByValue(false) yields "control".
     */
    enum class Variant(val value: Boolean) {
        TEST(true),
        CONTROL(false);

        companion object {
            fun findByValue(value: Boolean): String? = values().find { it.value == value }?.name?.lowercase()
        }
    }

    private companion object
}
