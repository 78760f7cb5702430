package unnamed

import androidx.compose.ui.text.TextLayoutResult as h18
import androidx.compose.ui.text.style.ResolvedTextDirection as TextDirection2
import unnamed.TextSegmentIterator as k2

internal class LineTextIterator : k2() {
    private lateinit var layoutResult: h18

    override fun getFollowingSegment(offset: Int): IntArray? {
        if (text.length == 0) {
            return null
        }
        if (offset >= text.length) {
            return null
        }

        val lineEndOffset: Int
        // The endOffset is exclusive, so if we are iterating to next to the line break, adjust
        // the line to the next line.
        if (offset < 0) {
            // offset might be -1.
            lineEndOffset = layoutResult.getLineForOffset(0)
        } else {
            lineEndOffset = layoutResult.getLineForOffset(offset)
            // If the line does not begin exactly at offset, the following line is the next
            // segment; none exists past the last line.
            if (findLineBoundary(lineEndOffset, RTL_DIRECTION) != offset) {
                // end offset should not be inclusive, increased it by 1
                return if (lineEndOffset + 1 >= layoutResult.lineCount) null else createSegment(
                    findLineBoundary(
                        lineEndOffset + 1,
                        RTL_DIRECTION
                    ),
                    findLineBoundary(lineEndOffset + 1, LTR_DIRECTION) + 1
                )
            }
        }
        // The +1 turns the last character index into an exclusive end.
        return if (lineEndOffset >= layoutResult.lineCount) null else createSegment(
            findLineBoundary(
                lineEndOffset,
                RTL_DIRECTION
            ),
            findLineBoundary(lineEndOffset, LTR_DIRECTION) + 1
        )
    }

    override fun getPrecedingSegment(offset: Int): IntArray? {
        if (text.length == 0) {
            return null
        }
        if (offset <= 0) {
            // 0 will be the left boundary of the text. If the offset is at the text index 0, then
            // there is no line segment preceding it.
            return null
        }

        var lineStartOffset: Int
        // Offsets beyond the text fall back to the line at text.length.
        if (offset > text.length) {
            // offset might be text.length().
            lineStartOffset = layoutResult.getLineForOffset(text.length)
        } else {
            lineStartOffset = layoutResult.getLineForOffset(offset)
            // The endOffset is exclusive, so if we are iterating to next to the line break, adjust
            // the line to the previous line.
            if (findLineBoundary(lineStartOffset, LTR_DIRECTION) + 1 != offset) {
                // end offset should be inclusive, decrease it by 1
                lineStartOffset = lineStartOffset - 1
            }
        }
        // A negative line means offset was on the first line, so nothing precedes it.
        return if (lineStartOffset < 0) null else createSegment(
            findLineBoundary(lineStartOffset, RTL_DIRECTION),
            findLineBoundary(lineStartOffset, LTR_DIRECTION) + 1
        )
    }

    /**
     * Find the line boundary based on the line offset and direction.
     */
    private fun findLineBoundary(
        lineOffset: Int,
        relativeDirection: TextDirection2
    ): Int {
        // When the paragraph runs opposite to the requested direction, the boundary is the line's
        // first index; otherwise it is its last character index.
        val startOffset = layoutResult.getLineStart(lineOffset)
        return if (relativeDirection != layoutResult.getParagraphDirection(startOffset)) {
            layoutResult.getLineStart(lineOffset)
        } else {
            layoutResult.getLineEnd(lineOffset) - 1
        }
    }

    /**
     * layoutResult is lateinit, so this must run before any segment query.
     */
    fun setTextAndLayout(text: String, layoutResult: h18) {
        this.text = text
        this.layoutResult = layoutResult
    }

    companion object {
        private val RTL_DIRECTION = TextDirection2.Rtl
        private val LTR_DIRECTION = TextDirection2.Ltr
        /**
         * One shared instance: callers must call setTextAndLayout before iterating, or they see
         * the previous caller's text and layout.
         */
        private var instance: LineTextIterator? = null

        /**
         * Obtains the lazy-initiated line segment iterator singleton.
         */
        fun obtain(): LineTextIterator {
            if (instance == null) {
                instance = LineTextIterator()
            }
            return instance as LineTextIterator
        }
    }
}
