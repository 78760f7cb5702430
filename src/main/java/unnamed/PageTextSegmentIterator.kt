/*
 * Splits text into page-sized segments for Compose text navigation. The page height is the
 * semantics node's height in root coordinates, rounded to whole pixels. It is used to jump one
 * page of vertical space forward or back through the text layout's lines. Paragraph direction
 * decides whether a segment edge is a line start or a line end. A single shared instance is
 * reused, and bind supplies the text, layout and node before each query.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsNode as l27
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import unnamed.TextSegmentIterator as k2
import kotlin.math.roundToInt

class PageTextSegmentIterator : k2() {

    private lateinit var layoutResult: TextLayoutResult
    private lateinit var node: l27
    private var bounds = Rect()

    override fun getFollowingSegment(offset: Int): IntArray? {

        if (text.isEmpty() || offset >= text.length) {
            return null
        }

        val density: Int
        try {
            // If the node's bounds cannot be read, an IllegalStateException is thrown and the
            // query returns no segment.
            density = node.boundsInRoot.height.roundToInt()
        } catch (e: IllegalStateException) {
            return null
        }

        val startOffset = maxOf(0, offset)
        var lineNumber = layoutResult.getLineForOffset(startOffset)

        val startOffsetX = layoutResult.getLineTop(lineNumber) + density
        if (startOffsetX < layoutResult.getLineTop(layoutResult.lineCount - 1)) {
            lineNumber = layoutResult.getLineForVerticalPosition(startOffsetX)
        } else {
            // When a page down passes the last line's top, the segment runs through the final
            // line.
            lineNumber = layoutResult.lineCount
        }

        // For a left-to-right paragraph this is the line end, which the +1 turns into an exclusive
        // end. For right-to-left it is the line start plus one.
        val endOffset = findSegmentEnd(lineNumber - 1, LTR_DIRECTION) + 1

        return createSegment(startOffset, endOffset)
    }

    override fun getPrecedingSegment(offset: Int): IntArray? {

        if (text.isEmpty() || offset <= 0) {
            return null
        }

        val density: Int
        try {
            density = node.boundsInRoot.height.roundToInt()
        } catch (e: IllegalStateException) {
            return null
        }

        val endOffset = minOf(text.length, offset)
        val lineNumber = layoutResult.getLineForOffset(endOffset)
        val startLineLeft = layoutResult.getLineTop(lineNumber)

        val startOffsetX = startLineLeft - density
        val startOffset = when {
            startOffsetX > 0f -> layoutResult.getLineForVerticalPosition(startOffsetX)
            else -> 0
        }

        return createSegment(findSegmentEnd(
            when {
                // When the segment ends exactly at the text end and the start line is above the
                // end line, the start moves down one line.
                endOffset != text.length || startOffset >= lineNumber -> startOffset
                else -> startOffset + 1
            }, RTL_DIRECTION), endOffset)
    }

    // Line start when the line's direction differs from the given one, otherwise the last offset of the line
    fun findSegmentEnd(lineNumber: Int, direction: ResolvedTextDirection): Int {
        val lineDirection = layoutResult.getParagraphDirection(layoutResult.getLineStart(lineNumber))
        return if (direction != lineDirection) {
            layoutResult.getLineStart(lineNumber)
        } else layoutResult.getLineEnd(lineNumber) - 1
    }

    companion object {
        private val RTL_DIRECTION: ResolvedTextDirection = ResolvedTextDirection.Rtl
        private val LTR_DIRECTION: ResolvedTextDirection = ResolvedTextDirection.Ltr

        private var instance: PageTextSegmentIterator? = null

        /**
         * One shared instance; call bind before either segment query, or the lateinit fields throw.
         */
        fun obtain(): PageTextSegmentIterator = instance ?: PageTextSegmentIterator().also { instance = it }
    }

    /**
     * text is inherited and layoutResult and node are lateinit, so this must run before either
     * segment method.
     */
    fun bind(text: String, layoutResult: TextLayoutResult, node: l27) {
        this.text = text
        this.layoutResult = layoutResult
        this.node = node
    }
}
