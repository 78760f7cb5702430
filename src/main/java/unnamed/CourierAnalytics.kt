/*
 * Turns courier onboarding callbacks into Firebase Analytics events. Each override starts a fresh
 * EventBuilder, adds string parameters to its Bundle and sends it with logEvent. Most callback
 * arguments are not forwarded to the event.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class CourierAnalytics(private val analytics: FirebaseAnalytics) : AnalyticsEvents() {

    private fun newEvent(eventName: String) = EventBuilder(eventName)

    /**
     * This is an inner class so that send can reach the outer analytics instance.
     */
    private inner class EventBuilder(private val name: String) {

        private val params = Bundle()

        fun addParam(key: String, value: String): EventBuilder {
            params.putString(key, value)
            return this
        }

        fun send() = analytics.logEvent(name, params)
    }

    /**
     * Only city and citizenship go into the event; name and phone are not sent.
     */
    override fun trackRegistrationSent(name: String, phone: String, city: String, citizenship: String) {
        newEvent("courier_registration")
                .addParam("City", city)
                .addParam("Citizenship", citizenship)
                .send()
    }

    override fun trackDocumentUploaded(phone: String, document: AnalyticsEvents.DocumentItem, count: Int, allDocuments: Boolean) {
        newEvent("courier_documents_sent")
                .send()
    }

    override fun trackDocumentsUploaded(phone: String, isCorrect: Boolean, correctCount: Int, test: Boolean) {
        // Nothing is logged when isCorrect is false.
        if (isCorrect) {
            newEvent("courier_test_passed")
                    .send()
        }
    }
}
