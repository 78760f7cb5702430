package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.connect

/** Color2 (a copy of Compose's Color) packs its color space as Compose's does: Compose's spaces. */
typealias ColorSpace2 = ColorSpace

/** The color space's name, as Color2 prints it. */
fun ColorSpace.getName(): String = name

/** The connector that converts this space's colors into the destination's (Compose's connect). */
fun ColorSpace.connectTo(destination: ColorSpace): Connector = connect(destination)

/**
 * The color spaces by the id a packed color holds (Compose's own table is internal): its public
 * spaces in id order, 0 to 16 (the unspecified one last). Oklab (17) Compose keeps to itself.
 */
object ColorSpaceRegistry {
    private val spaces = arrayOf(
        ColorSpaces.Srgb, ColorSpaces.LinearSrgb, ColorSpaces.ExtendedSrgb, ColorSpaces.LinearExtendedSrgb,
        ColorSpaces.Bt709, ColorSpaces.Bt2020, ColorSpaces.DciP3, ColorSpaces.DisplayP3, ColorSpaces.Ntsc1953,
        ColorSpaces.SmpteC, ColorSpaces.AdobeRgb, ColorSpaces.ProPhotoRgb, ColorSpaces.Aces, ColorSpaces.Acescg,
        ColorSpaces.CieXyz, ColorSpaces.CieLab, Color.Unspecified.colorSpace
    )

    fun colorSpaces(): Array<ColorSpace> = spaces

    fun unspecified(): ColorSpace = Color.Unspecified.colorSpace
}

/** Builds Color2s, packed as Compose packs its colors (the same bits). */
object ColorFactory {
    fun fromLong(color: Long): Color2 = Color2(Color(color).value)

    fun fromInt(color: Int): Color2 = Color2(Color(color).value)

    fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Color2 =
        Color2(Color(red, green, blue, alpha, colorSpace).value)

    /** The color's red, green, blue and alpha, in that order. */
    fun toComponents(color: Color2): FloatArray = floatArrayOf(color.red, color.green, color.blue, color.alpha)
}
