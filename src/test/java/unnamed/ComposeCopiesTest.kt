package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the Compose copies compute: thresholds, logical padding, packed offsets, hover state. */
class ComposeCopiesTest {

    @Test
    @OptIn(ExperimentalMaterialApi::class)
    fun thresholdLiesItsOffsetPastTheStartTowardTheTarget() {
        val threshold = FixedThreshold(16.dp)
        with(threshold) {
            with(Density(1f)) {
                assertEquals(-16f, computeThreshold(0f, -100f), 0f)
                assertEquals(116f, computeThreshold(100f, 300f), 0f)
                assertEquals(50f, computeThreshold(50f, 50f), 0f)
            }
        }
    }

    @Test
    fun paddingStartAndEndFollowTheLayoutDirection() {
        val padding = PaddingValuesImpl(8.dp, 1.dp, 16.dp, 2.dp)
        assertEquals(8.dp, padding.calculateLeftPadding(LayoutDirection.Ltr))
        assertEquals(16.dp, padding.calculateLeftPadding(LayoutDirection.Rtl))
        assertEquals(8.dp, padding.calculateRightPadding(LayoutDirection.Rtl))
    }

    @Test
    fun offsetsAndSizesKeepTheirDpAndUnspecifiedSaysSo() {
        val offset = DpOffset(3.dp, (-4).dp)
        assertEquals(3.dp, offset.x)
        assertEquals((-4).dp, offset.y)
        assertEquals(5.dp, DpSize(7.dp, 5.dp).height)
        assertEquals("DpOffset.Unspecified", DpOffset.Unspecified.toString())
    }

    @Test
    fun shortArraysRoundTripThroughTheSerializer() {
        val json = Json.encodeToString(ShortArraySerializer.INSTANCE, shortArrayOf(1, -2, 300))
        assertEquals("[1,-2,300]", json)
        assertArrayEquals(shortArrayOf(1, -2, 300), Json.decodeFromString(ShortArraySerializer.INSTANCE, json))
    }

    @Test
    fun hoveredWhileAnyEnterIsUnmatched() = runBlocking {
        val hovered = mutableStateOf(false)
        val collector = HoverEventCollector(mutableListOf(), hovered)
        val first = HoverEnter()
        val second = HoverEnter()
        collector.emit(first)
        collector.emit(second)
        collector.emit(HoverExit(first))
        assertTrue(hovered.value)
        collector.emit(HoverExit(second))
        assertFalse(hovered.value)
    }
}
