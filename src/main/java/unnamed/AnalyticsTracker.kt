/*
 * Sends app analytics events to AppsFlyer and writes its attribution callbacks to the debug log.
 * startService initialises and starts the AppsFlyerLib singleton with the key from resources and a
 * ConversionListener. The track methods build named events through EventBuilder, which logs them
 * through that same singleton using the stored context. ConversionListener only writes received
 * attribution data or errors to the debug log.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AnalyticsTracker(context: Context) : AnalyticsEvents() {

    private val appContext = context
    private val conversionListener = ConversionListener()

    /**
     * Events sent later go through the singleton that the init and start calls here set up; the
     * SDK's own debug logging is switched off.
     */
    override fun startService(context: Context) {
        val instance = AppsFlyerLib.getInstance()
        instance.init(context.getString(R.string.apps_flyer_key), conversionListener, context)
        instance.setDebugLog(false)
        instance.start(context)
    }

    override fun trackRegistrationSent(
        name: String,
        phone: String,
        city: String,
        citizenship: String
    ) {
        event("courier_registration")
            .putParam("City", city)
            .putParam("Citizenship", citizenship)
            .send()
    }

    override fun trackDocumentsUploaded(phone: String, isPassed: Boolean, freeDocsCount: Int, isFree: Boolean) {
        // Only isPassed decides anything here: a passed test logs one event with no parameters,
        // otherwise nothing is sent.
        if (isPassed) {
            event("courier_test_passed").send()
        }
    }

    override fun trackDocumentUploaded(
        phone: String,
        document: AnalyticsEvents.DocumentItem,
        freeDocsCount: Int,
        isFree: Boolean
    ) {
        event("courier_documents_sent").send()
    }

    private fun event(eventName: String): EventBuilder {
        return EventBuilder(eventName = eventName)
    }

    /**
     * Inner so that send can reach the enclosing appContext; each builder owns a fresh parameter
     * map, and putParam returns the builder so calls can be chained.
     */
    private inner class EventBuilder(private val eventName: String) {

        private val params = HashMap<String, Any>()

        fun putParam(key: String, value: String?): EventBuilder {
            // A null value is stored as an empty string, so the map never holds null.
            params[key] = value ?: ""

            return this
        }

        fun send() {
            // The whole parameter map is passed as is; an event with no putParam calls is sent
            // with an empty map.
            AppsFlyerLib.getInstance()
                .logEvent(appContext, eventName, params)
        }
    }

    private class ConversionListener : AppsFlyerConversionListener {

        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            // A null map is ignored; each entry becomes one debug line and nothing else in the app
            // reacts to it.
            conversionData?.forEach { (key, value) ->
                Logger.debug(tag = LOG_TAG, message = "attribute: $key = $value")
            }
        }

        override fun onConversionDataFail(error: String?) {
            Logger.debug(LOG_TAG, "error getting conversion data: $error")
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            attributionData?.forEach { (key, value) ->
                Logger.debug(tag = LOG_TAG, message = "attribute: $key = $value")
            }
        }

        override fun onAttributionFailure(error: String?) {
            Logger.debug(LOG_TAG, "error onAttributionFailure : $error")
        }
    }

    companion object {

        private const val LOG_TAG = "AppsFlyerTracker"
    }
}
