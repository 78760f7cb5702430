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

/**
 * Color2's members for the Java copies: Java sees a Color2 as its packed Long and cannot call a
 * value class's members by their mangled JVM names (a boxed one goes as Any).
 */
object Color2Calls {
    @JvmStatic
    fun convertTo(color: Long, colorSpace: ColorSpace): Long = Color2(color.toULong()).convert(colorSpace).value.toLong()

    @JvmStatic
    fun getRed(color: Long): Float = Color2(color.toULong()).red

    @JvmStatic
    fun getGreen(color: Long): Float = Color2(color.toULong()).green

    @JvmStatic
    fun getBlue(color: Long): Float = Color2(color.toULong()).blue

    @JvmStatic
    fun getAlpha(color: Long): Float = Color2(color.toULong()).alpha

    /** The color from its components in [colorSpace], packed. */
    @JvmStatic
    fun create(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        ColorFactory.fromComponents(red, green, blue, alpha, colorSpace).value.toLong()

    @JvmStatic
    fun box(color: Long): Any = Color2(color.toULong())

    @JvmStatic
    fun unbox(color: Any): Long = (color as Color2).value.toLong()
}
