package unnamed

import android.content.Context
import com.evtevex.rider.R
import okhttp3.Interceptor

/**
 * STAND-IN for the signed main client (RiderSecRequestBuilder, HeaderInterceptorFactory), which
 * can't be built here: its header names are hidden strings and its signature comes from the
 * RiderSec native library. This client sends the courier's access token as a bearer token, which
 * the backend stand-in checks (the onboarding and site clients, with none, the guest token). The base address is the configured endpoint when one is set, else
 * the app's api_base_url setting.
 */
class AuthorizedApiClientFactory @JvmOverloads constructor(
    context: Context,
    private val authorizationProvider: AuthorizationProvider,
    private val endpointProvider: StringProvider,
    /** The onboarding or site client: without an access token it sends the login's guest token, as HeaderInterceptorFactory and CallerHeadersInterceptor do. */
    private val onboarding: Boolean = false
) : ApiClientFactory2(context) {

    private val defaultEndpoint = context.getString(R.string.api_base_url)
    private val preferences = Preferences(context)

    override fun getBaseUrl(): String = endpointProvider.get() ?: defaultEndpoint

    override fun getInterceptor(): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // Read on every request, so a token saved by a refresh is sent on the retried call.
        (authorizationProvider.jwtToken?.takeIf { it.isNotEmpty() }
            ?: preferences.getString("onboarding_auth_token", "")?.takeIf { onboarding && it.isNotBlank() })?.let {
            builder.header("Authorization", "Bearer $it")
        }
        chain.proceed(builder.build())
    }

    override fun getNetworkInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
