/*
 * Cookie storage contract keyed by OkHttp URL, with a shared default instance that stores nothing
 * and returns no cookies.
 */
package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieJar {

    fun a(url: HttpUrl, cookies: List<Cookie>)

    fun b(url: HttpUrl): List<Cookie>

    companion object {
        @JvmField
        val a: CookieJar = NoCookieJar()

        class NoCookieJar : CookieJar {

            override fun b(url: HttpUrl): List<Cookie> = emptyList()

            override fun a(url: HttpUrl, cookies: List<Cookie>) {
            }
        }
    }
}
