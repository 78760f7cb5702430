package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * This [Painter] draws an [ImageBitmap], or a sub-rectangle of it, stretched over the whole [DrawScope].
 *
 * @param image to be drawn in the bounds of the [DrawScope]
 * @param srcOffset Optional position of the sub-rectangle of the source image to be drawn into the
 * destination. Defaulted to 0, 0.
 * @param srcSize Optional dimensions of the sub-rectangle of the source image to be rendered into
 * the target. By default this will be the width and height of the entire image as denoted by
 * [ImageBitmap.width] and [ImageBitmap.height] respectively. The sub-rectangle has to lie within the bounds
 * of the image.
 */
class BitmapPainter constructor(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize =
        IntSize(image.width, image.height)
) : Painter() {
    private var filterQuality: FilterQuality = FilterQuality.Low
    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    /**
     * Computed once at construction, so a negative offset or size, or a size larger than the
     * image, fails here with IllegalArgumentException.
     */
    private val validatedSize: IntSize = validateSourceSize(srcOffset, srcSize)

    private fun validateSourceSize(srcOffset: IntOffset, srcSize: IntSize): IntSize {
        return srcSize.also {
            require(srcOffset.x >= 0 && srcOffset.y >= 0 &&
                    srcSize.width >= 0 && srcSize.height >= 0 &&
                    srcSize.width <= image.width &&
                    srcSize.height <= image.height)
        }
    }

    override fun DrawScope.onDraw() {
        // The destination is the scope size rounded to whole pixels, so 100.4 x 50.6 becomes 100 x
        // 51, and the source is stretched to fill it.
        val dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
        drawImage(
            image,
            srcOffset,
            srcSize,
            dstSize = dstSize,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Returning true reports that alpha is applied in onDraw through drawImage.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() = validatedSize.toSize()

    /**
     * Equality uses image, srcOffset, srcSize and filterQuality only, while alpha and colorFilter
     * are ignored. hashCode uses the same fields and must change with it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, " +
                "srcOffset=$srcOffset, " +
                "srcSize=$srcSize, " +
                "filterQuality=$filterQuality)"
    }
}
