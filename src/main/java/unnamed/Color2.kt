/*
 * Wraps a packed 64-bit color whose low bits pick a color space from ColorSpaceRegistry and whose
 * other bits hold the components in one of two layouts. The getters unpack red, green, blue and
 * alpha according to that layout. convert and copy unpack to floats and repack through
 * ColorFactory.
 */
package unnamed

inline class Color2(val value: ULong) {

    // The lowest 6 bits hold the color space id. For id 0 the components are 8-bit values in the
    // upper bytes, otherwise they are 16-bit half floats.

    val colorSpace: ColorSpace2
        get() = ColorSpaceRegistry.colorSpaces()[(value and 0x3fUL).toInt()]

    /**
     * In the 8-bit layout red sits in bits 48–55, so a byte of 0x80 reads as 128 / 255 ≈ 0.502. In
     * the half-float layout it takes bits 48–63, green 32–47 and blue 16–31.
     */
    val red: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 48) and 0xffUL).toFloat() / 255.0f
        } else {
            HalfFloat(((value shr 48) and 0xffffUL).toShort()).toFloat()
        }

    val green: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 40) and 0xffUL).toFloat() / 255.0f
        } else {
            HalfFloat(((value shr 32) and 0xffffUL).toShort()).toFloat()
        }

    val blue: Float
        get() = if ((value and 0x3fUL) == 0UL) {
            ((value shr 32) and 0xffUL).toFloat() / 255.0f
        } else {
            HalfFloat(((value shr 16) and 0xffffUL).toShort()).toFloat()
        }

    /**
     * Alpha is the top 8 bits in the 8-bit layout. Otherwise it is a 10-bit field in bits 6–15
     * scaled by 1023, so a field of 512 gives about 0.5005.
     */
    val alpha: Float
        get() {
            val component: Float
            val maxValue: Float
            if ((value and 0x3fUL) == 0UL) {
                component = ((value shr 56) and 0xffUL).toFloat()
                maxValue = 255.0f
            } else {
                component = ((value shr 6) and 0x3ffUL).toFloat()
                maxValue = 1023.0f
            }
            return component / maxValue
        }

    /**
     * Returns the same value when the target space equals the current one, skipping the connector
     * entirely.
     */
    fun convert(colorSpace: ColorSpace2): Color2 {
        if (colorSpace == this.colorSpace) {
            return this
        }
        val connector = this.colorSpace.connectTo(colorSpace)
        val components = ColorFactory.toComponents(this)
        // The return value of transform is ignored, so the converted values are read back from the
        // array it was given and passed on in the order red, green, blue, alpha.
        connector.transform(components)
        return ColorFactory.fromComponents(components[0], components[1], components[2], components[3], colorSpace)
    }

    /**
     * Each omitted argument keeps the current component, and the result stays in this color's
     * space.
     */
    fun copy(
        alpha: Float = this.alpha,
        red: Float = this.red,
        green: Float = this.green,
        blue: Float = this.blue
    ): Color2 = ColorFactory.fromComponents(red, green, blue, alpha, colorSpace)

    override fun toString(): String {
        return "Color(" +
                "${red }, " +
                "${green }, " +
                "${blue }, " +
                "${alpha }, " +
                colorSpace.getName() +
                ")"
    }

    companion object {
        /** 100% opaque black */
        val Black = ColorFactory.fromLong(0xFF000000)

        /** 100% opaque dark grey */
        val DarkGray = ColorFactory.fromLong(0xFF444444)

        /** 100% opaque grey */
        val Gray = ColorFactory.fromLong(0xFF888888)

        /** 100% opaque light grey */
        val LightGray = ColorFactory.fromLong(0xFFCCCCCC)

        /** 100% opaque white */
        val White = ColorFactory.fromLong(0xFFFFFFFF)

        /** 100% opaque red */
        val Red = ColorFactory.fromLong(0xFFFF0000)

        /** 100% opaque green */
        val Green = ColorFactory.fromLong(0xFF00FF00)

        /** 100% opaque blue */
        val Blue = ColorFactory.fromLong(0xFF0000FF)

        /** 100% opaque yellow */
        val Yellow = ColorFactory.fromLong(0xFFFFFF00)

        /** 100% opaque cyan */
        val Cyan = ColorFactory.fromLong(0xFF00FFFF)

        /** 100% opaque magenta */
        val Magenta = ColorFactory.fromLong(0xFFFF00FF)

        /** Fully transparent */
        val Transparent = ColorFactory.fromInt(0x00000000)

        /**
         * All components zero in the unspecified color space.
         */
        val Unspecified = ColorFactory.fromComponents(0f, 0f, 0f, 0f, ColorSpaceRegistry.unspecified())
    }
}
