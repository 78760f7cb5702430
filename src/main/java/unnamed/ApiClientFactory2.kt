package unnamed

import android.content.Context
import android.os.Build
import com.commonsware.cwac.netsecurity.OkHttp3Integrator
import com.commonsware.cwac.netsecurity.TrustManagerBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the base URL and both interceptors, and create() combines them with the
 * converters and the HTTP client.
 */
abstract class ApiClientFactory constructor(private val context: Context) : ApiFactory {

    fun createJsonConverterFactory(): vz0.a {
        val json = Json(builderAction = JsonConfig)
        return jc3.a(json, vx3.g.a("application/json"))
    }

    abstract fun getBaseUrl(): String

    abstract fun getInterceptor(): x33

    abstract fun getNetworkInterceptor(): x33

    fun createHttpClient(): mo4 {
        val interceptor = getInterceptor()
        val clientBuilder = applySslConfig(mo4.a())
        with(clientBuilder) {
            e(TIMEOUT, TimeUnit.SECONDS)
            L(TIMEOUT * 2, TimeUnit.SECONDS)
            N(TIMEOUT * 4, TimeUnit.SECONDS)
            a(interceptor)
            a(getNetworkInterceptor())
        }
        return clientBuilder.c()
    }

    fun applySslConfig(clientBuilder: mo4.a): mo4.a {
        // Android 7.0 (N) and later read the manifest network security config natively, so the
        // CWAC trust manager is only built for older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                val cwacTrustManager = TrustManagerBuilder().apply {
                    withManifestConfig(context)
                }
                OkHttp3Integrator.applyTo(cwacTrustManager, clientBuilder)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return clientBuilder
    }

    fun createEnumConverterFactory(): vz0.a = EnumConverterFactory()

    override fun create(): mo6 {
        return mo6.b()
                .c(getBaseUrl())
                .a(createJsonConverterFactory())
                .a(createEnumConverterFactory())
                .f(createHttpClient())
                .d()
    }

    companion object {
        const val TIMEOUT = 5L
    }

    class EnumConverterFactory: vz0.a() {

        /**
         * Uses the value of the o47 annotation on the enum constant when present. A missing
         * annotation or a reflection failure falls back to toString().
         */
        fun getSerializedName(e: Enum<*>): String {
            var value: String? = null
            try {
                val annotation = e.javaClass.getField(e.name).getAnnotation(o47::class.java)
                if (annotation != null) {
                    value = annotation.value
                }
            } catch (ex: Exception) {
                // falls back to toString()
            }
            return if (value != null) value else e.toString()
        }

        override fun e(type: Type, annotations: Array<out Annotation>, retrofit: mo6): vz0<Enum<*>, String>? {
            // Non-enum types get null. Every enum maps to its serialized name string.
            return if (type !is Class<*> || !type.isEnum) {
                null
            } else vz0<Enum<*>, String> { item -> getSerializedName(item) }

        }

    }

    object JsonConfig : Function1<JsonBuilder, Unit> {
        override fun invoke(p1: JsonBuilder) {
            p1.e = true
            p1.d = true
        }

    }
}
