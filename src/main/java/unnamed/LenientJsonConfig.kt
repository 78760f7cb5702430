package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * Builder action that turns on lenient parsing, so unquoted keys and string values are accepted.
 */
object LenientJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(options: JsonBuilder) {
        options.isLenient = true
    }
}
