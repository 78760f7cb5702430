/*
 * Builds a Retrofit instance for a base URL that a subclass supplies. create() combines a kotlinx
 * JSON converter, an enum-to-string converter and a new OkHttp client. Subclasses also provide two
 * interceptors: the first is added as an application interceptor and the second as a network
 * interceptor. On API levels below N, applySslConfig plugs a trust manager built from the manifest
 * configuration into the builder before the timeouts and interceptors are set. Nothing is cached,
 * so each create() call builds a new client and new converters.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.commonsware.cwac.netsecurity.OkHttp3Integrator
import com.commonsware.cwac.netsecurity.TrustManagerBuilder
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

abstract class ApiClientFactory2 constructor(private val context: Context) : Factory {

    fun createJsonConverterFactory(): Converter.Factory {
        // JsonConfig is the builder action, so unknown keys in responses are skipped and lenient
        // parsing is on.
        val json = Json(builderAction = JsonConfig)
        return json.asConverterFactory("application/json".toMediaType())
    }

    abstract fun getBaseUrl(): String

    abstract fun getInterceptor(): Interceptor

    abstract fun getNetworkInterceptor(): Interceptor

    fun createHttpClient(): OkHttpClient {
        val interceptor = getInterceptor()
        // SSL setup runs on the bare builder first, and the timeouts and interceptors are added to
        // the builder it returns.
        val clientBuilder = applySslConfig(OkHttpClient.Builder())
        with(clientBuilder) {
            // With TIMEOUT at 5, the connect timeout is 5 s, the read timeout 10 s and the write
            // timeout 20 s.
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT * 2, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT * 4, TimeUnit.SECONDS)
            addInterceptor(interceptor)
            addNetworkInterceptor(getNetworkInterceptor())
        }
        return clientBuilder.build()
    }

    fun applySslConfig(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        // From N upward the builder is returned untouched, and the manifest-based trust setup runs
        // only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                val cwacTrustManager = TrustManagerBuilder().apply {
                    withManifestConfig(context)
                }
                OkHttp3Integrator.applyTo(cwacTrustManager, clientBuilder)
            } catch (e: Throwable) {
                e.printStackTrace()
                // The error is rethrown after logging, so a failed trust setup makes
                // createHttpClient and create() throw instead of building a client.
                throw e
            }
        }
        return clientBuilder
    }

    fun createEnumConverterFactory(): Converter.Factory = EnumConverterFactory()

    override fun create(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(createJsonConverterFactory())
                .addConverterFactory(createEnumConverterFactory())
                .client(createHttpClient())
                .build()
    }

    companion object {
        const val TIMEOUT = 5L
    }

    class EnumConverterFactory: Converter.Factory() {

        /**
         * Uses the value of the SerialName annotation on the enum constant when present. A missing
         * annotation or a reflection failure falls back to toString().
         */
        fun getSerializedName(e: Enum<*>): String {
            var value: String? = null
            try {
                // The constant's public field is looked up by its name and checked for
                // @SerialName. For example, a constant annotated @SerialName("x") yields "x".
                val annotation = e.javaClass.getField(e.name).getAnnotation(SerialName::class.java)
                if (annotation != null) {
                    value = annotation.value
                }
            } catch (ex: Exception) {
                // falls back to toString()
            }
            return if (value != null) value else e.toString()
        }

        override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<Enum<*>, String>? {
            // Returns null for any type that is not an enum Class, including parameterized types,
            // so that Retrofit tries the next factory or its default conversion.
            return if (type !is Class<*> || !type.isEnum) {
                null
            } else Converter<Enum<*>, String> { item -> getSerializedName(item) }

        }

    }

    object JsonConfig : Function1<JsonBuilder, Unit> {
        override fun invoke(p1: JsonBuilder) {
            p1.ignoreUnknownKeys = true
            p1.isLenient = true
        }

    }
}
