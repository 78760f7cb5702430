/*
 * Checks the numbers that a set of Compose-like helper classes compute, one rule per test, mostly
 * against fixed values and once against Compose's own spring. Most tests call the helpers directly
 * with a Density of 1 or 2. Only the text test builds an activity, then waits for composed frames.
 * Packed sizes and offsets are Longs holding two values, the first in the upper 32 bits and the
 * second in the lower: float bit patterns for corner sizes, plain ints for pointer bounds.
 */
package unnamed

import android.app.Application
import android.view.KeyEvent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.ConsumedData
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import retrofit2.Converter
import retrofit2.http.Streaming
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules the Compose copies compute: thresholds, logical padding, packed offsets, hover state. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ComposeCopiesTest {

    @Test
    @OptIn(ExperimentalMaterialApi::class)
    fun thresholdLiesItsOffsetPastTheStartTowardTheTarget() {
        val threshold = FixedThreshold(16.dp)
        with(threshold) {
            with(Density(1f)) {
                // From 0 toward -100 the threshold lies 16 px past the start in the target's
                // direction: 0 - 16 = -16.
                assertEquals(-16f, computeThreshold(0f, -100f), 0f)
                // From 100 toward 300: 100 + 16 = 116.
                assertEquals(116f, computeThreshold(100f, 300f), 0f)
                // Start equals target, so there is no direction and the start, 50, comes back.
                assertEquals(50f, computeThreshold(50f, 50f), 0f)
            }
        }
    }

    @Test
    fun paddingStartAndEndFollowTheLayoutDirection() {
        // Start 8, top 1, end 16, bottom 2: in Rtl the start side is the right, so left reads 16
        // and right 8.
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
        // Encodes as a plain JSON number array; decoding returns the same elements, the negative
        // and above-byte values included.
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
        // Two enters are outstanding; exiting the first still leaves the second unmatched, so the
        // state stays hovered.
        collector.emit(first)
        collector.emit(second)
        collector.emit(HoverExit(first))
        assertTrue(hovered.value)
        collector.emit(HoverExit(second))
        assertFalse(hovered.value)
    }

    @Test
    fun cornersAreDpAtTheDensityOrAPercentOfTheSmallerSide() {
        // Width 100 in the upper 32 bits and height 40 in the lower, as float bits; 40 is the
        // smaller side.
        val size = (100f.toRawBits().toLong() shl 32) or 40f.toRawBits().toLong()
        // 50 percent of the smaller side 40 gives 20.
        assertEquals(20f, CornerSizes.percentCornerSize(50).computeValue(size, Density(1f)), 0f)
        // 4 dp at density 2 gives 8 px; ZERO gives 0 at any density.
        assertEquals(8f, CornerSizes.absoluteCornerSize(4f).computeValue(size, Density(2f)), 0f)
        assertEquals(0f, CornerSizes.ZERO.computeValue(size, Density(2f)), 0f)
    }

    @Test
    fun aValueSetThroughAnEntryLeavesTheIteratorFreeToSetAndRemoveOn() {
        val map = mutableStateMapOf("a" to 1, "b" to 2)
        // Wraps the map's own entry iterator, so remove goes through to the map.
        val entries = MapEntryIterator2(map, map.entries.iterator())
        val first = entries.next()
        // Setting a value through an entry must leave the iterator usable, so next and remove
        // still work afterwards.
        first.setValue(10)
        entries.next().setValue(20)
        // Removes the second entry, leaving only the first with its new value 10.
        entries.remove()
        assertEquals(mapOf(first.key to 10), map.toMap())
    }

    @Test
    fun onlyTheReleaseOfEnterCenterOrNumpadEnterIsAClick() {
        // Only ACTION_UP counts: the DOWN of ENTER and the UP of another key are not clicks.
        assertTrue(ViewUtils.isClick(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        assertTrue(ViewUtils.isClick(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)))
        assertFalse(ViewUtils.isClick(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        assertFalse(ViewUtils.isClick(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)))
    }

    @Test
    fun aStyleWithContentWinsAndAnUnspecifiedOneFallsBack() {
        // Non-null content makes a value count as specified for merge; null content makes it count
        // as unspecified.
        val brush = object : MergeableValue { override val content: Any = "brush" }
        val none = object : MergeableValue { override val content: Any? = null }
        // Whichever side is unspecified, merge returns the specified one itself, by identity.
        assertSame(brush, ModifierMergeKt.merge(none, brush))
        assertSame(brush, ModifierMergeKt.merge(brush, none))
        // orElse takes the fallback for the Unspecified object, yet returns the null-content value
        // below unchanged.
        assertSame(brush, ModifierMergeKt.orElse(MergeableValue.Unspecified) { brush })
        assertSame(none, ModifierMergeKt.orElse(none) { brush })
    }

    @Test
    fun tweenDefaultsTo300msWithoutDelayAndRepeatsStartAtOnce() {
        // Mask 7 marks the first three arguments as defaulted, so the 0, 0 and null passed are
        // ignored and 300 ms, no delay and FastOutSlowInEasing apply.
        val tween = AnimationUtilsKt.`tween$default`(0, 0, null, 7, null)
        assertEquals(300, tween.durationMillis)
        assertEquals(0, tween.delay)
        assertSame(FastOutSlowInEasing, tween.easing)
        // Mask 6 defaults the second and third arguments, so the null and 5L passed are ignored
        // and Restart with a zero start offset come out.
        val repeat = AnimationUtilsKt.`repeatable$default`(tween, null, 5L, 6, null)
        assertEquals(RepeatMode.Restart, repeat.repeatMode)
        assertEquals(StartOffset(0), repeat.initialStartOffset)
    }

    @Test
    fun theNextButtonLabelShowsThroughTheJavaTextCall() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Calls the stored composable lambda directly with the current composer and zero change
        // flags.
        val root = ComposeView(activity).apply { setContent { ComposableSingletons.lambda1.invoke(currentComposer, 0) } }
        activity.setContentView(root)
        // Pumps frames until a node with the text Next exists; the lookup after it fails the test
        // if the text never appeared.
        awaitFrames { runCatching { textNode(root, "Next") }.isSuccess }
        textNode(root, "Next")
    }

    @Test
    fun streamedBodiesPassUnreadAndOthersAreReadIntoMemory() {
        val factory = ResponseConverterFactory()
        val body = "abc".toResponseBody()
        // Annotations of a method marked @Streaming, as Retrofit passes them to converter
        // factories for such an endpoint.
        val streaming = StreamedApi::class.java.getMethod("download").annotations
        @Suppress("UNCHECKED_CAST")
        val convert = { annotations: Array<Annotation> -> factory.responseBodyConverter(ResponseBody::class.java, annotations, null) as Converter<ResponseBody, ResponseBody> }
        // With @Streaming the converter returns the very same body, unread.
        assertSame(body, convert(streaming).convert(body))
        // Without it the body is read into memory and the copy still reads xyz.
        val buffered = convert(arrayOf()).convert("xyz".toResponseBody())!!
        assertEquals("xyz", buffered.string())
        // For any target type other than ResponseBody the factory offers no converter.
        assertEquals(null, factory.responseBodyConverter(String::class.java, arrayOf(), null))
    }

    @Test
    fun theSpringCopySettlesAndMovesAsComposesSpringOfItsStiffnessAndDamping() {
        val spring = SpringSpec(dampingRatio = 0.5f, stiffness = 400f)
        // Same damping and stiffness as the copy; 0.01 is the visibility threshold Compose's spec
        // is given.
        val compose = FloatSpringSpec(0.5f, 400f, 0.01f)
        // Durations must match exactly; the value 50 ms into a move from 0 to 100 may differ by up
        // to 0.01.
        assertEquals(compose.getDurationNanos(0f, 100f, 0f), spring.getDurationNanos(0f, 100f, 0f))
        assertEquals(compose.getValueFromNanos(50_000_000L, 0f, 100f, 0f), spring.getValueFromNanos(50_000_000L, 0f, 100f, 0f), 0.01f)
    }

    @Test
    fun aPointerChangeIsADownAnUpOrOutOfBoundsByItsPressesAndConsumption() {
        // A change at (x, 5) whose previous position is (2, 5); pressed and before are the current
        // and previous press states, and consumed sets both consumption flags.
        fun change(pressed: Boolean, before: Boolean, x: Float, consumed: Boolean = false) = HandledData(
            PointerInputChange(PointerId(0), 10, Offset(x, 5f), pressed, 0, Offset(2f, 5f), before, ConsumedData(consumed, consumed))
        )
        // A fresh unconsumed press shows the selection handle; once consumed it does not.
        assertTrue(TextSelectionUtilsKt.isSelectionHandleVisible(change(true, false, 4f)))
        assertFalse(TextSelectionUtilsKt.isSelectionHandleVisible(change(true, false, 4f, consumed = true)))
        // A release after a press shows the end handle.
        assertTrue(TextSelectionUtilsKt.isEndHandleVisible(change(false, true, 4f)))
        // Unconsumed, the offset's x is the movement 4 - 2 = 2; consumed, it reads 0.
        assertEquals(2f, PackedPosition.getX(TextSelectionUtilsKt.getCursorOffset(change(true, true, 4f))), 0f)
        assertEquals(0f, PackedPosition.getX(TextSelectionUtilsKt.getCursorOffset(change(true, true, 4f, consumed = true))), 0f)
        // Bounds 10 by 10 packed as two ints; x 12 lies outside them, x 9 inside.
        val size = (10L shl 32) or 10L
        assertTrue(TextSelectionUtilsKt.isOutOfBounds(change(true, true, 12f), size))
        assertFalse(TextSelectionUtilsKt.isOutOfBounds(change(true, true, 9f), size))
    }
}

private interface StreamedApi {
    @Streaming
    fun download()
}
