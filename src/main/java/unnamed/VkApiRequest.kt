/*
 * Builds and runs one VK API method call. execute copies lang, device_id and v from the manager's
 * config into params, builds the request from them with the method name and version, and hands it
 * to manager.execute with this object as the parser. parse turns the response text into JSON and
 * passes it to parseResponse, which subclasses must override.
 */
package unnamed

import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.exceptions.VKLargeEntityException
import java.io.IOException
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

open class VkApiRequest<T>(
    private var methodName: String
) : VkRequestBase<T>(), VkResponseParser<T> {

    companion object

    /**
     * Insertion-ordered, and never cleared, so entries stay across repeated execute calls; the
     * three config keys overwrite any earlier entries with the same names.
     */
    val params = linkedMapOf<String, String>()

    @Throws(VKApiExecutionException::class)
    override fun parse(response: String): T {
        return try {
            parseResponse(JSONObject(response))
        } catch (e: Throwable) {
            throw VKApiExecutionException(-2, methodName, true, "[$methodName] ${e.localizedMessage}")
        }
    }

    open fun parseResponse(json: JSONObject): T {
        throw NullPointerException()
    }

    @Throws(
        VKApiException::class,
        VKLargeEntityException::class,
        IOException::class,
        InterruptedException::class,
        NoSuchAlgorithmException::class
    )
    override fun execute(manager: VkApiManager): T {
        val config = manager.config
        params["lang"] = config.lang
        params["device_id"] = config.deviceId.value
        params["v"] = config.version
        val url = ApiRequest2.Builder()
            .addHeaders(params)
            .setMethod(methodName)
            .setVersion(config.version)
            .build()
        return manager.execute(url, this)
    }
}
