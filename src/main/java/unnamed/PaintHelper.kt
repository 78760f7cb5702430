/*
 * Converts at each accessor between a platform Paint and Compose's values: ARGB ints and Compose's
 * packed color, 0..255 and 0..1 alpha, and int codes and platform enums. Each call reads or writes
 * only the Paint passed in; nothing is kept between calls.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

/**
 * A platform Paint's properties in Compose's terms, for PaintDelegate2 (as Compose's AndroidPaint
 * sets them; its own helpers are internal): color is Compose's packed color; style (fill 0, stroke 1), cap (butt 0, round 1,
 * square 2), join (miter 0, round 1, bevel 2), filter quality (none 0) and blend mode are
 * Compose's numbers.
 */
object PaintHelper {
    /**
     * Anti-aliasing is set here at creation, and none of the setters below turns it off.
     */
    @JvmStatic fun createPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Color(Int) converts the ARGB int into Compose's ULong color; toLong keeps the same bits, so
     * setColor's toULong gets the same color back.
     */
    @JvmStatic fun getColor(paint: Paint): Long = Color(paint.color).value.toLong()

    @JvmStatic fun setColor(paint: Paint, color: Long) {
        paint.color = Color(color.toULong()).toArgb()
    }

    /**
     * Maps 0..255 onto 0..1; for example, 128 gives about 0.502.
     */
    @JvmStatic fun getAlpha(paint: Paint): Float = paint.alpha / 255.0f

    @JvmStatic fun setAlpha(paint: Paint, alpha: Float) {
        // Rounds to the nearest step: 0.5 gives 127.5, which roundToInt turns into 128.
        paint.alpha = (alpha * 255.0f).roundToInt()
    }

    @JvmStatic fun setBlendMode(paint: Paint, mode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.blendMode = BlendModeConverter.toBlendMode(mode)
        } else {
            // Before Android 10 the platform takes Porter-Duff modes; Compose's first twelve (Clear
            // to Xor) are in their order.
            val modes = PorterDuff.Mode.values()
            // Negative codes and codes above 11 fall back to SRC_OVER; code 3 gives modes[3],
            // which is SRC_OVER.
            paint.xfermode = PorterDuffXfermode(if (mode in 0..11) modes[mode] else PorterDuff.Mode.SRC_OVER)
        }
    }

    /**
     * FILL_AND_STROKE also reads as 0, because only STROKE maps to 1.
     */
    @JvmStatic fun getStyle(paint: Paint): Int = if (paint.style == Paint.Style.STROKE) 1 else 0

    @JvmStatic fun setStyle(paint: Paint, style: Int) {
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    @JvmStatic fun getStrokeWidth(paint: Paint): Float = paint.strokeWidth

    @JvmStatic fun setStrokeWidth(paint: Paint, width: Float) {
        paint.strokeWidth = width
    }

    /**
     * Paint.Cap's ordinals (BUTT, ROUND, SQUARE) serve directly as the codes.
     */
    @JvmStatic fun getStrokeCap(paint: Paint): Int = paint.strokeCap.ordinal

    @JvmStatic fun setStrokeCap(paint: Paint, cap: Int) {
        // An out-of-range code such as 5 falls back to BUTT.
        paint.strokeCap = Paint.Cap.values().getOrElse(cap) { Paint.Cap.BUTT }
    }

    @JvmStatic fun getStrokeJoin(paint: Paint): Int = paint.strokeJoin.ordinal

    @JvmStatic fun setStrokeJoin(paint: Paint, join: Int) {
        // An out-of-range code falls back to MITER; Paint.Join's order (MITER, ROUND, BEVEL) gives
        // the codes.
        paint.strokeJoin = Paint.Join.values().getOrElse(join) { Paint.Join.MITER }
    }

    @JvmStatic fun getStrokeMiterLimit(paint: Paint): Float = paint.strokeMiter

    @JvmStatic fun setStrokeMiterLimit(paint: Paint, limit: Float) {
        paint.strokeMiter = limit
    }

    @JvmStatic fun setFilterQuality(paint: Paint, quality: Int) {
        // Any nonzero quality turns bitmap filtering on.
        paint.isFilterBitmap = quality != 0
    }

    @JvmStatic fun setShader(paint: Paint, shader: Shader?) {
        paint.shader = shader
    }

    @JvmStatic fun setPathEffect(paint: Paint, effect: PathEffect?) {
        // Null clears the effect; otherwise the Compose effect is converted to the platform one.
        paint.pathEffect = effect?.asAndroidPathEffect()
    }

    @JvmStatic fun setColorFilter(paint: Paint, filter: ColorFilter?) {
        paint.colorFilter = filter?.asAndroidColorFilter()
    }
}
