package unnamed

import androidx.compose.ui.unit.dp

/** Defaults of a [GestureConfiguration]. */
object GestureConfigurationDefaults {
    /** 48 by 48 dp, Compose's default minimum touch target, packed as a DpSize. */
    @JvmStatic
    fun minimumTargetSize(configuration: GestureConfiguration): Long =
        DpSize(48.dp, 48.dp).packedValue
}
