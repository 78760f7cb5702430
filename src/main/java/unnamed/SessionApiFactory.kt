/*
 * Creates an empty SessionApi, a new anonymous object per call.
 */
package unnamed

class SessionApiFactory {
    fun create(): SessionApi = object : SessionApi {}
}
