package unnamed

/**
 * Style configuration for a span of text.
 *
 * When another style is merged into this one, the properties it leaves unspecified keep the
 * values of this style.
 *
 * @property fontSize The size of glyphs to use when painting the text.
 * @property fontWeight The typeface thickness to use when painting the text.
 * @property fontStyle The typeface variant to use when drawing the letters (e.g., italic).
 * @property fontSynthesis Whether to synthesize font weight and/or style when the requested weight
 * or style cannot be found in the provided font family.
 * @property fontFamily The font family to be used when rendering the text.
 * @property fontFeatureSettings The advanced typography setting for Open Type font features to be
 * used when rendering the text.
 * @property letterSpacing The amount of space to add between each letter.
 * @property baselineShift The amount by which to shift the baseline.
 * @property textGeometricTransform The geometric transformation applied to the text.
 * @property localeList The locale list used for selecting the font and configuring the
 * hyphenation.
 * @property background The background color for the text.
 * @property textDecoration The decorations to paint on the text (e.g., an underline).
 * @property shadow The shadow effect applied on the text.
 * @property platformStyle Platform specific attributes.
 */
class SpanStyle(
    val a: nz7,
    val fontSize: Long,
    val fontWeight: xa2?,
    val fontStyle: ua2?,
    val fontSynthesis: va2?,
    val fontFamily: fa2?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: x30?,
    val textGeometricTransform: u08?,
    val localeList: qi3?,
    val background: Long,
    val textDecoration: fz7?,
    val shadow: q67?,
    val platformStyle: ld5?,
) {
    /**
     * Defaults leave platformStyle null. The default background is the value v treats as unset.
     */
    constructor(
        color: Long = bp0.b.e(),
        fontSize: Long = p28.b.a(),
        fontWeight: xa2? = null,
        fontStyle: ua2? = null,
        fontSynthesis: va2? = null,
        fontFamily: fa2? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = p28.b.a(),
        baselineShift: x30? = null,
        textGeometricTransform: u08? = null,
        localeList: qi3? = null,
        background: Long = bp0.b.e(),
        textDecoration: fz7? = null,
        shadow: q67? = null,
    ) : this(
        nz7.a_4.a(color),
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        null
    )

    /**
     * Same wrapping as the defaulted constructor, but every argument is required and platformStyle
     * is passed through.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: xa2?,
        fontStyle: ua2?,
        fontSynthesis: va2?,
        fontFamily: fa2?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: x30?,
        textGeometricTransform: u08?,
        localeList: qi3?,
        background: Long,
        textDecoration: fz7?,
        shadow: q67?,
        platformStyle: ld5?,
    ) : this(
        nz7.a_4.a(color),
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        platformStyle
    )

    /**
     * Derived from a on each read, not stored separately.
     */
    val brush: na0?
        get() = a.d()

    /**
     * Derived from a on each read. Setting a color through a constructor always builds a new a via
     * nz7.a_4.a.
     */
    val color: Long
        get() = a.a()

    /**
     * Returns a copy of this style with the given properties replaced; the platform style is kept.
     */
    fun a(
        color: Long = this.color,
        fontSize: Long = this.fontSize,
        fontWeight: xa2? = this.fontWeight,
        fontStyle: ua2? = this.fontStyle,
        fontSynthesis: va2? = this.fontSynthesis,
        fontFamily: fa2? = this.fontFamily,
        fontFeatureSettings: String? = this.fontFeatureSettings,
        letterSpacing: Long = this.letterSpacing,
        baselineShift: x30? = this.baselineShift,
        textGeometricTransform: u08? = this.textGeometricTransform,
        localeList: qi3? = this.localeList,
        background: Long = this.background,
        textDecoration: fz7? = this.textDecoration,
        shadow: q67? = this.shadow,
    ): SpanStyle {
        // An unchanged color keeps the existing a, so whatever a carries besides the color (such
        // as its brush) survives the copy. Any other color builds a new a from the plain color.
        return SpanStyle(
            if (bp0.m(color, this.color)) a else nz7.a_4.a(color),
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            platformStyle
        )
    }

    /**
     * Splits the comparison between t and u, which together cover every property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false
        if (!t(other)) return false
        if (!u(other)) return false

        return true
    }

    /**
     * Mixes each property with the usual 31 multiplier. Color and brush both come from a, so
     * styles equal under u give the same contribution. Null properties contribute 0.
     */
    override fun hashCode(): Int {
        var result = bp0.s(color)
        result = 31 * result + brush.hashCode()
        result = 31 * result + p28.i(fontSize)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        // Hashes through ua2.g on the wrapped value instead of the object's own hashCode. The same
        // pattern is used for fontSynthesis and baselineShift.
        result = 31 * result + (fontStyle?.let { ua2.g(it.i()) } ?: 0)
        result = 31 * result + (fontSynthesis?.let { va2.i(it.m()) } ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + p28.i(letterSpacing)
        result = 31 * result + (baselineShift?.let { x30.f(it.h()) } ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.hashCode() ?: 0)
        result = 31 * result + bp0.s(background)
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property except the foreground, the text decoration and the shadow.
     *
     * @see [u]
     */
    fun t(other: SpanStyle): Boolean {
        // Long properties go through p28.e and bp0.m, while the nullable ones use their own
        // equals. platformStyle is compared here, not in u.
        if (this === other) return true
        if (!p28.e(fontSize, other.fontSize)) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (fontFamily != other.fontFamily) return false
        if (fontFeatureSettings != other.fontFeatureSettings) return false
        if (!p28.e(letterSpacing, other.letterSpacing)) return false
        if (baselineShift != other.baselineShift) return false
        if (textGeometricTransform != other.textGeometricTransform) return false
        if (localeList != other.localeList) return false
        if (!bp0.m(background, other.background)) return false
        if (platformStyle != other.platformStyle) return false
        return true
    }

    override fun toString(): String {
        return "SpanStyle(" +
                "color=${bp0.t(color)}, " +
                "brush=${brush}, " +
                "fontSize=${p28.j(fontSize)}, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=$fontStyle, " +
                "fontSynthesis=$fontSynthesis, " +
                "fontFamily=$fontFamily, " +
                "fontFeatureSettings=$fontFeatureSettings, " +
                "letterSpacing=${p28.j(letterSpacing)}, " +
                "baselineShift=$baselineShift, " +
                "textGeometricTransform=$textGeometricTransform, " +
                "localeList=$localeList, " +
                "background=${bp0.t(background)}, " +
                "textDecoration=$textDecoration, " +
                "shadow=$shadow, " +
                "platformStyle=$platformStyle" +
                ")"
    }

    /**
     * Compares the foreground, the text decoration and the shadow only.
     *
     * @see [t]
     */
    private fun u(
        ch: SpanStyle
    ): Boolean {
        // Compares the whole foreground object, so two styles with the same color but different a
        // are unequal.
        if (a != ch.a) return false
        if (textDecoration != ch.textDecoration) return false
        if (shadow != ch.shadow) return false
        return true
    }

    /**
     * Returns a new [SpanStyle] which is a combination of this [SpanStyle] and [ch].
     *
     * Properties that [ch] leaves unspecified keep the values of this [SpanStyle].
     * If [ch] is `null`, this [SpanStyle] is returned unchanged.
     *
     * @param ch The [SpanStyle] to be combined with this [SpanStyle].
     * @return A new [SpanStyle] that is a combination of this [SpanStyle] and [ch].
     */
    fun v(ch: SpanStyle?): SpanStyle {
        // Returns this same instance, not a copy.
        if (ch == null) return this

        // How the foreground combines is decided by a.b, not by the unset rules below.
        val mColor = a.b(ch.a)

        val mFontFamily = ch.fontFamily ?: this.fontFamily

        // The incoming size wins unless q28.g reports it as unset. letterSpacing follows the same
        // rule.
        val mFontSize = if (!q28.g(ch.fontSize)) {
            ch.fontSize
        } else {
            this.fontSize
        }

        val mFontWeight = ch.fontWeight ?: this.fontWeight

        val mFontStyle = ch.fontStyle ?: this.fontStyle

        val mFontSynthesis = ch.fontSynthesis ?: this.fontSynthesis

        val mFontFeatureSettings = ch.fontFeatureSettings ?: this.fontFeatureSettings

        val mLetterSpacing = if (!q28.g(ch.letterSpacing)) {
            ch.letterSpacing
        } else {
            this.letterSpacing
        }

        val mBaselineShift = ch.baselineShift ?: this.baselineShift

        val mTextGeometricTransform = ch.textGeometricTransform ?: this.textGeometricTransform

        val mLocaleList = ch.localeList ?: this.localeList

        // An incoming background equal to bp0.b.e(), which is also the constructor default, counts
        // as unset. A ch that explicitly sets that value therefore cannot override this
        // background.
        val mBackground = if (ch.background != bp0.b.e()) {
            ch.background
        } else {
            this.background
        }

        val mTextDecoration = ch.textDecoration ?: this.textDecoration

        val mShadow = ch.shadow ?: this.shadow

        // Unlike the other properties, platform styles are combined rather than replaced.
        val mPlatformStyle = w(ch.platformStyle)

        return SpanStyle(
            a = mColor,
            fontFamily = mFontFamily,
            fontSize = mFontSize,
            fontWeight = mFontWeight,
            fontStyle = mFontStyle,
            fontSynthesis = mFontSynthesis,
            fontFeatureSettings = mFontFeatureSettings,
            letterSpacing = mLetterSpacing,
            baselineShift = mBaselineShift,
            textGeometricTransform = mTextGeometricTransform,
            localeList = mLocaleList,
            background = mBackground,
            textDecoration = mTextDecoration,
            shadow = mShadow,
            platformStyle = mPlatformStyle,
        )
    }

    // Either side may be missing; only two present platform styles are merged
    private fun w(ld: ld5?): ld5? {
        if (platformStyle == null) {
            return ld
        }
        if (ld == null) {
            return platformStyle
        }
        // This style's platform style is the receiver and the incoming one is the argument. Both
        // null gives null.
        return platformStyle.b(ld)
    }
}
