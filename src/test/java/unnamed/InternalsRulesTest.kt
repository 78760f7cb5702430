package unnamed

import android.graphics.Typeface
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules of the Play-services, runtime, colour and text copies: task continuations, flag parsing, CAM16, font styles. */
@RunWith(RobolectricTestRunner::class)
class InternalsRulesTest {

    private fun <T> continueWith(task: com.google.android.gms.tasks.Task<T>, then: Continuation<T, Int>): ooa<Int> =
        ooa<Int>().also { ExecutorContinuation(Runnable::run, then, it).onComplete(task) }

    /** A continuation's result, its failure (unwrapped from the task's), a cancelled source task. */
    @Test
    fun continuationCarriesResultFailureAndCancel() {
        assertEquals(4, continueWith(Tasks.forResult("abcd")) { it.result!!.length }.task.result)
        val failure = IOException("offline")
        assertSame(failure, continueWith(Tasks.forException<String>(failure)) { it.result!!.length }.task.exception)
        val cancelled = continueWith(Tasks.forCanceled<String>()) { 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled.task.isCanceled)
    }

    @Test
    fun flagsParseRawValuesAndAnswerDefaults() {
        val builder = ConfigBuilder(ConfigUris.forPackage("com.google.android.gms.measurement"))
        val flag = builder.booleanFlag("measurement.test", false)
        assertEquals(true, flag.parseValue("on"))
        assertEquals(false, flag.parseValue("0"))
        assertNull(flag.parseValue("maybe"))
        assertNull(builder.longFlag("measurement.long", 5).parseValue("x"))
        assertEquals(false, flag.get())
        assertEquals(false, UploadTruncateFlags().isEnabled)
    }

    /** Pure blue's published CAM16 hue, chroma and lightness; white is J 100; colours come back. */
    @Test
    fun cam16MatchesPublishedValuesAndRoundTrips() {
        val blue = Cam16Color.fromInt(0xFF0000FF.toInt())
        assertEquals(282.788f, blue.hue, 0.01f)
        assertEquals(87.23f, blue.chroma, 0.01f)
        assertEquals(25.466f, blue.j, 0.01f)
        assertEquals(100f, Cam16Color.fromInt(-0x1).j, 0.01f)
        for (argb in intArrayOf(0xFF3366CC.toInt(), 0xFF0000FF.toInt(), 0xFF808080.toInt())) {
            assertEquals(argb, Cam16Color.fromInt(argb).toInt())
        }
    }

    /** Bold is W600 and up, italic Compose's Italic; a shadow interpolates colour, offset and blur. */
    @Test
    fun textCopiesReadComposeValues() {
        assertEquals(3, FontStyleKt.resolveFontStyle(FontWeight.W600, FontStyle.Italic.value))
        assertEquals(0, FontStyleKt.resolveFontStyle(FontWeight.W500, FontStyle.Normal.value))
        assertSame(Typeface.DEFAULT, FontFamilyResolver().a(FontWeight.Normal, FontStyle.Normal.value))
        val mid = LerpKt.lerp(Shadow(Color.Black, Offset(0f, 0f), 0f), Shadow(Color.White, Offset(10f, 20f), 8f), 0.5f)
        assertEquals(Offset(5f, 10f), mid.offset)
        assertEquals(4f, mid.blurRadius, 0f)
        assertTrue(mid.color.red > 0f && mid.color.red < 1f && mid.color.alpha == 1f)
    }
}
