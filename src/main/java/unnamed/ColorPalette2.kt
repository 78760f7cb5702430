/*
 * Holds a theme's thirteen color and lightness values, each in its own Compose snapshot state,
 * through the aliases flowValueOf for mutableStateOf and equalityPolicy for
 * structuralEqualityPolicy. A composable that reads a getter is invalidated when the matching
 * setter stores a value that is not structurally equal. copy builds a separate palette whose
 * values start from this one's current values.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf as flowValueOf
import androidx.compose.runtime.structuralEqualityPolicy as equalityPolicy
import androidx.compose.ui.graphics.Color as Color2

/**
 * The class does not override equals, so two palettes holding the same colors compare as unequal
 * unless they are the same instance.
 */
class ColorPalette2(
    primary: Color2,
    primaryVariant: Color2,
    secondary: Color2,
    secondaryVariant: Color2,
    background: Color2,
    surface: Color2,
    error: Color2,
    onPrimary: Color2,
    onSecondary: Color2,
    onBackground: Color2,
    onSurface: Color2,
    onError: Color2,
    isLight: Boolean
) {
    /**
     * Structural equality means that assigning a value equal by == to the current one, such as the
     * same Color again, is not treated as a change and invalidates no readers.
     */
    private val primary = flowValueOf(primary, equalityPolicy())
    private val primaryVariant = flowValueOf(primaryVariant, equalityPolicy())
    private val secondary = flowValueOf(secondary, equalityPolicy())
    private val secondaryVariant = flowValueOf(secondaryVariant, equalityPolicy())
    private val background = flowValueOf(background, equalityPolicy())
    private val surface = flowValueOf(surface, equalityPolicy())
    private val error = flowValueOf(error, equalityPolicy())
    private val onPrimary = flowValueOf(onPrimary, equalityPolicy())
    private val onSecondary = flowValueOf(onSecondary, equalityPolicy())
    private val onBackground = flowValueOf(onBackground, equalityPolicy())
    private val onSurface = flowValueOf(onSurface, equalityPolicy())
    private val onError = flowValueOf(onError, equalityPolicy())
    private val isLight = flowValueOf(isLight, equalityPolicy())

    /**
     * Each getter reads the state's value at call time, which records the read in any
     * snapshot-aware scope such as composition, so that scope is tracked for later writes.
     */
    val primaryColor: Color2 get() = primary.value
    val primaryVariantColor: Color2 get() = primaryVariant.value
    val secondaryColor: Color2 get() = secondary.value
    val secondaryVariantColor: Color2 get() = secondaryVariant.value
    val backgroundColor: Color2 get() = background.value
    val surfaceColor: Color2 get() = surface.value
    val errorColor: Color2 get() = error.value
    val onPrimaryColor: Color2 get() = onPrimary.value
    val onSecondaryColor: Color2 get() = onSecondary.value
    val onBackgroundColor: Color2 get() = onBackground.value
    val onSurfaceColor: Color2 get() = onSurface.value
    val onErrorColor: Color2 get() = onError.value
    /**
     * The value in isLight, kept under this property name.
     */
    val isLightBolean: Boolean get() = isLight.value

    /**
     * Every setter writes straight into its state holder; readers of the matching getter see the
     * new value, and Compose schedules recomposition of scopes that read it.
     */
    fun setPrimary(color: Color2) {
        primary.value = color
    }

    fun setPrimaryVariant(color: Color2) {
        primaryVariant.value = color
    }

    fun setSecondary(color: Color2) {
        secondary.value = color
    }

    fun setSecondaryVariant(color: Color2) {
        secondaryVariant.value = color
    }

    fun setBackground(color: Color2) {
        background.value = color
    }

    fun setSurface(color: Color2) {
        surface.value = color
    }

    fun setError(color: Color2) {
        error.value = color
    }

    fun setOnPrimary(color: Color2) {
        onPrimary.value = color
    }

    fun setOnSecondary(color: Color2) {
        onSecondary.value = color
    }

    fun setOnBackground(color: Color2) {
        onBackground.value = color
    }

    fun setOnSurface(color: Color2) {
        onSurface.value = color
    }

    fun setOnError(color: Color2) {
        onError.value = color
    }

    /**
     * Changes only the flag; it does not change any of the colors.
     */
    fun setLight(value: Boolean) {
        isLight.value = value
    }

    /**
     * Reads the current values at call time, so the output shows the latest setter writes. It is
     * labelled "Colors(" rather than the class name.
     */
    override fun toString(): String {
        return "Colors(" +
                "primary=$primaryColor, " +
                "primaryVariant=$primaryVariantColor, " +
                "secondary=$secondaryColor, " +
                "secondaryVariant=$secondaryVariantColor, " +
                "background=$backgroundColor, " +
                "surface=$surfaceColor, " +
                "error=$errorColor, " +
                "onPrimary=$onPrimaryColor, " +
                "onSecondary=$onSecondaryColor, " +
                "onBackground=$onBackgroundColor, " +
                "onSurface=$onSurfaceColor, " +
                "onError=$onErrorColor, " +
                "isLight=$isLightBolean" +
                ")"
    }

    /**
     * Each default is this palette's current value, and the constructor creates new state holders.
     * For example, copy(primary = red) gives a palette with a red primary and every other value
     * taken over. A later setter call on either palette does not change the other.
     */
    fun copy(
        primary: Color2 = primaryColor,
        primaryVariant: Color2 = primaryVariantColor,
        secondary: Color2 = secondaryColor,
        secondaryVariant: Color2 = secondaryVariantColor,
        background: Color2 = backgroundColor,
        surface: Color2 = surfaceColor,
        error: Color2 = errorColor,
        onPrimary: Color2 = onPrimaryColor,
        onSecondary: Color2 = onSecondaryColor,
        onBackground: Color2 = onBackgroundColor,
        onSurface: Color2 = onSurfaceColor,
        onError: Color2 = onErrorColor,
        isLight: Boolean = isLightBolean
    ): ColorPalette2 = ColorPalette2(
        primary,
        primaryVariant,
        secondary,
        secondaryVariant,
        background,
        surface,
        error,
        onPrimary,
        onSecondary,
        onBackground,
        onSurface,
        onError,
        isLight
    )
}
