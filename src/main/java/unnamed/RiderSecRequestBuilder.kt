/*
 * Configures an API client whose main interceptor adds client, device and install headers,
 * optional user tokens and stored preference values to each request, then two RiderSec signature
 * headers, before passing it on. The companion's buildSignedRequest does the header work and calls
 * collectSignatureParts, which feeds the query, install id, host and token into RiderSec.sign.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Base64

import com.evtevex.ridersec.RiderSec

/**
 * Подписывает каждый исходящий запрос подписью RiderSec'а.
 */

 open class RiderSecRequestBuilder(
    context: Context,
    private val resources: ResourceProvider,
    private val prefs: Preferences,
    stringProvider: StringProvider,
    private val userInfo: AuthorizationProvider?,
    private val tracker: TrackManager,
    private val dataSource: ExperimentsConfig
) : ApiClientFactory2(context) {

    /**
     * Resolved once at construction: stringProvider's value wins, and the GoalSource dependency's
     * subtitle is used only when it returns null; the same string is served as the base URL.
     */
    private val appId: String = stringProvider.get()
        ?: context.getDependencyFromContext(GoalSource::class).getSubtitle()

    /**
     * Read once per instance, then sent as a header and as the first signature list entry.
     */
    private val installId: String = DeviceInfo.get(
        context,
        KeyedStrings.getKeyedString(-2400700474819724973L)
    )

    /**
     * Each read yields a new interceptor that captures this instance, so the companion function
     * can reach its resources, prefs and tokens.
     */
    override val interceptor: HttpInterceptor
        get() = HttpInterceptor { buildSignedRequest(this, it) }

    override val networkInterceptor: HttpInterceptor
        get() = ConfigInterceptor(dataSource)

    override fun getBaseUrl() = appId

    companion object {
        @JvmField
        val TAG_PRIMARY = KeyedStrings.getKeyedString(-2400702618008405677L)
        @JvmField
        val TAG_SECONDARY = KeyedStrings.getKeyedString(-2400702656663111341L)
        @JvmField
        val TAG_TERTIARY = KeyedStrings.getKeyedString(-2400702678137947821L)
        @JvmField
        val TAG_QUATERNARY = KeyedStrings.getKeyedString(-2400702811281933997L)

        /**
         * Добавляет к запросу заголовки клиента и устройства, затем две части
         * подписи RiderSec (вторую в Base64) и передаёт запрос дальше.
         */
        private fun buildSignedRequest(
            owner: RiderSecRequestBuilder,
            interceptorChain: HttpInterceptor.Chain
        ): HttpResponse {

            // The platform format receives a keyed value, and the device format receives
            // manufacturer then model, in that order.
            val platformToken = owner.resources.getString(R.string.platform_token_format)
                .format(KeyedStrings.getKeyedString(-2400700904316454573L))
            val deviceModelToken = owner.resources.getString(R.string.device_model_token_format)
                .format(Build.MANUFACTURER, Build.MODEL)
            val versionToken = owner.resources.getString(R.string.version_token)
            val clientToken = owner.resources.getString(R.string.client_token)
            val bearerPrefix = owner.resources.getString(R.string.bearer_prefix)

            val chain = interceptorChain.request().newBuilder()

            chain.addHeader(KeyedStrings.getKeyedString(-2400701127654753965L), bearerPrefix)
                .addHeader(KeyedStrings.getKeyedString(-2400701187784296109L), platformToken)
                .addHeader(
                    KeyedStrings.getKeyedString(-2400701260798740141L),
                    Build.VERSION.RELEASE
                )
                .addHeader(KeyedStrings.getKeyedString(-2400701381057824429L), versionToken)
                .addHeader(KeyedStrings.getKeyedString(-2400701454072268461L), clientToken)
                .addHeader(KeyedStrings.getKeyedString(-2400701544266581677L), deviceModelToken)
                .addHeader(KeyedStrings.getKeyedString(-2400701612986058413L), owner.installId)

            // User tokens are attached only when the target host contains neither of the two keyed
            // substrings.
            val authTag = chain.build().url().host()
            if (!StringUtils2.contains(authTag, KeyedStrings.getKeyedString(-2400701660230698669L)) &&
                !StringUtils2.contains(authTag, KeyedStrings.getKeyedString(-2400701793374684845L))
            ) {
                // A null userInfo or a null token omits that header; an empty token is still sent.
                owner.userInfo?.token()?.let {
                    chain.addHeader(KeyedStrings.getKeyedString(-2400701874979063469L), it)
                }

                owner.userInfo?.secondaryToken()?.let {
                    chain.addHeader(KeyedStrings.getKeyedString(-2400701905043834541L), it)
                }
            }

            // A default is passed, so the header is skipped only if getString itself returns null.
            owner.prefs.getString(
                KeyedStrings.getKeyedString(-2400701965173376685L),
                KeyedStrings.getKeyedString(-2400701990943180461L)
            )?.apply {
                chain.addHeader(KeyedStrings.getKeyedString(-2400701995238147757L), this)
            }

            owner.prefs.getString(
                KeyedStrings.getKeyedString(-2400702016712984237L),
                KeyedStrings.getKeyedString(-2400702063957624493L)
            )?.apply {
                chain.addHeader(KeyedStrings.getKeyedString(-2400702068252591789L), this)
            }


            // Signing runs after all headers above are on the builder, so the extracted request
            // data reflects them.
            val signatureParts = owner.collectSignatureParts(builder = chain)
            // Assumes sign returns at least two parts; a blank part is only reported to the
            // tracker, and the request is still signed and sent with it.
            val mainSignaturePart = signatureParts[0]
            if (StringUtils.isBlank(mainSignaturePart))
                owner.tracker.hideColor()
            val secondarySignaturePart = signatureParts[1]
            if (StringUtils.isBlank(secondarySignaturePart))
                owner.tracker.onOffline()
            // NO_WRAP keeps the encoded second part free of line breaks in the header value.
            val signedRequest = chain
                .setHeader(KeyedStrings.getKeyedString(-2400702149856970413L), mainSignaturePart)
                .setHeader(
                    KeyedStrings.getKeyedString(-2400702188511676077L), Base64.encodeToString(
                        secondarySignaturePart.toByteArray(
                            TextCharsets.DEFAULT
                        ), Base64.NO_WRAP
                    )
                ).build()
            return interceptorChain.proceed(signedRequest)
        }
    }

    /**
     * Собирает данные для [RiderSec.sign]: строку запроса с префиксом,
     * список с install id, хостом и (если есть) токеном пользователя,
     * а также данные самого запроса.
     */
    fun collectSignatureParts(builder: Request2.Builder): List<String> {
        // A null query maps to one keyed constant; otherwise a keyed prefix is joined to the query
        // text.
        val authorization = builder.build().url().query().let { authHeaderAccessToken ->
            if (authHeaderAccessToken == null) {
                KeyedStrings.getKeyedString(-2400700509179463341L)
            } else KeyedStrings.getKeyedString(-2400700513474430637L) + authHeaderAccessToken
        }
        val timestampHeaders = ArrayList<String>().apply {
            add(KeyedStrings.getKeyedString(-2400700526359332525L) + installId)
            val authToken = builder.build().url().host()
            add(KeyedStrings.getKeyedString(-2400700590783841965L) + authToken)
            // Unlike the header rule, this compares the whole host for equality and skips empty
            // tokens; a host equal to the keyed value gives two entries, any other host with a
            // non-empty token gives three.
            if (authToken != KeyedStrings.getKeyedString(-2400700663798285997L)) {
                userInfo?.token()?.takeIf { it.isNotEmpty() }
                    ?.let { add(KeyedStrings.getKeyedString(-2400700796942272173L) + it) }
            }
        }
        return RiderSec.sign(
            authorization, timestampHeaders, RequestPayload.extract(builder.build())
        )
    }
}
