package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import backend.Backend
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rules of the Play-services, runtime, colour and text copies: task continuations, flag parsing, CAM16, font styles, safe parcels, shared bindings, the SMS retriever's call, protobuf-lite messages. */
@RunWith(RobolectricTestRunner::class)
class InternalsRulesTest {

    private fun <T> continueWith(task: com.google.android.gms.tasks.Task<T>, then: Continuation<T, Int>): CancellableTaskCompletionSource<Int> =
        CancellableTaskCompletionSource<Int>().also { ExecutorContinuation(Runnable::run, then, it).onComplete(task) }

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

    /** A map's visible region comes back through ViewportCreator: ids 2 to 6 are the corners, then the bounds. */
    @Test
    fun visibleRegionParcelReadsCornersInOrder() {
        val corners = listOf(LatLng(1.0, 2.0), LatLng(3.0, 4.0), LatLng(5.0, 6.0), LatLng(7.0, 8.0))
        val parcel = Parcel.obtain()
        VisibleRegion(corners[0], corners[1], corners[2], corners[3], LatLngBounds(corners[0], corners[3])).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = VisibleRegion.CREATOR.createFromParcel(parcel)
        assertEquals(corners, listOf(read.nearLeft, read.nearRight, read.farLeft, read.farRight))
        assertEquals(corners[3], read.latLngBounds.northeast)
    }

    /** A shared service binding hands connect and disconnect on to each client: state 1 while connected, 2 after. */
    @Test
    fun sharedBindingRelaysToEachClient() {
        val manager = ServiceBindingManager(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), 5000)
        val state = ServiceConnectionState(manager, ServiceConnectionConfig("x.BIND", "x", null, 129))
        val seen = mutableSetOf<String>()
        val clients = listOf("a", "b").map { name ->
            object : ServiceConnection {
                override fun onServiceConnected(component: ComponentName?, binder: IBinder?) { seen += "$name+" }
                override fun onServiceDisconnected(component: ComponentName?) { seen += "$name-" }
            }.also { state.addConnection(it, it, name) }
        }
        val binder = Binder()
        state.onServiceConnected(ComponentName("x", "S"), binder)
        assertEquals(1, state.state)
        assertSame(binder, state.binder)
        state.removeConnection(clients[1], "b")
        state.onServiceDisconnected(ComponentName("x", "S"))
        assertEquals(setOf("a+", "b+", "a-"), seen)
        assertEquals(2, state.state)
        assertNull(state.binder)
    }

    /** The SMS retriever's call 1 carries the callback; its answer (call 1, a Status) settles the task, or fails it with the status. */
    @Test
    fun smsRetrieverAnswerSettlesTask() {
        fun start(status: Status): com.google.android.gms.tasks.Task<Void> {
            val service = object : Binder() {
                override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                    data.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
                    val answer = Parcel.obtain()
                    answer.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback")
                    ParcelHelper.writeParcelable(answer, status)
                    data.readStrongBinder().transact(code, answer, null, 0)
                    reply?.writeNoException()
                    return true
                }
            }
            val source = TaskCompletionSource<Void>()
            SmsRetrieverServiceProxy(service).execute(StatusCallback3(null, source))
            return source.task
        }
        assertTrue(start(Status.RESULT_SUCCESS).isSuccessful)
        assertEquals(CommonStatusCodes.TIMEOUT, (start(Status(CommonStatusCodes.TIMEOUT)).exception as ApiException).statusCode)
    }

    /** The protobuf-lite copies answer the runtime by number: a builder over a fresh message, lists copied before a first write, type 0 read as 1. */
    @Test
    fun protoCopiesAnswerTheRuntimeByNumber() {
        val builder = EventBatch.newBuilder()
        assertSame(EventBatch.getDefaultInstance(), builder.defaultInstanceForType)
        val batch = EventBatch()
        EventBatch.addAllPrimaryIds(batch, listOf(3L, 5L))
        assertEquals(listOf(3L, 5L), batch.primaryIdsList)
        assertEquals(0, EventBatch.getDefaultInstance().primaryIdsCount)
        assertEquals(1, ConfigMessage.getDefaultInstance().type)
    }

    /** A download answers the body of a found path and null for a path the server does not find. */
    @Test
    fun downloadAnswersNullForAnErrorStatus() {
        val backend = Backend.start(0)
        try {
            assertTrue(HttpByteDownloader.instance.downloadBytes(backend.url() + "api/v1/onboarding/cities")!!.isNotEmpty())
            assertNull(HttpByteDownloader.instance.downloadBytes(backend.url() + "no/such/file"))
        } finally {
            backend.stop()
        }
    }

    /** The sign-in revocation service answers Play services only: another caller's call is refused before any sign-out. */
    @Test
    fun signInServiceRefusesOtherCallers() {
        val data = Parcel.obtain().apply { writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.IRevocationService") }
        val reply = Parcel.obtain()
        SignInServiceImpl(RuntimeEnvironment.getApplication()).transact(1, data, reply, 0)
        reply.setDataPosition(0)
        val error = assertThrows(SecurityException::class.java) { reply.readException() }
        assertEquals("Calling UID ${Binder.getCallingUid()} is not Google Play services.", error.message)
    }
}
