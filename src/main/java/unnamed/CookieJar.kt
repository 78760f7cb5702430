package unnamed

interface CookieJar {

    fun a(url: RequestUrl, cookies: List<CookieModel>)

    fun b(url: RequestUrl): List<CookieModel>

    companion object {
        // @JvmField lets Java read this default as a static field.
        @JvmField
        val a: CookieJar = NoCookieJar()

        // Keeps nothing: b always returns an empty list.
        class NoCookieJar : CookieJar {

            override fun b(url: RequestUrl): List<CookieModel> = emptyList()

            override fun a(url: RequestUrl, cookies: List<CookieModel>) {
            }
        }
    }
}
