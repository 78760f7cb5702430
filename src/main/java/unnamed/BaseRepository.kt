/*
 * Wraps each Retrofit call in a loop that turns the response into its body or a typed exception.
 * After each failure the loop asks a retry strategy whether to run the call again. Many named
 * entry points share that one loop. One of them moves it to the background dispatcher, and one
 * returns failures as Either.Left instead of throwing.
 */
package unnamed

import com.evtevex.rider.common.datalayer.exceptions.ApiErrorException
import com.evtevex.rider.common.datalayer.exceptions.TokenExpiredException
import com.evtevex.rider.common.datalayer.exceptions.UnauthorizedException
import com.evtevex.rider.common.datalayer.objects.ApiError
import com.evtevex.rider.common.datalayer.objects.UnauthorizedError
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Runs the repositories' API calls. A 2xx gives the body; a 401 on a call that carried a token is a
 * [TokenExpiredException] (the authorization repository refreshes the token once and the call runs
 * again), a 401 without one an [UnauthorizedException], any other error an [ApiErrorException]
 * with the server's error body.
 */
abstract class BaseRepository(authorizationRepository: FeatureCheck? = null) {

    /**
     * Picked once at construction, so every call made through this repository shares the same
     * strategy.
     */
    private val retryStrategy: RetryStrategy =
        authorizationRepository?.let { AuthorizedApiRetryStrategy(it) } ?: RetryStrategy()

    suspend fun <T> apiCall(call: suspend () -> Response<T>): T {
        var attempt = 0
        while (true) {
            try {
                // handleResult throws for non-2xx responses, so HTTP errors reach the retry check
                // as well as exceptions thrown by call() itself.
                return handleResult(call())
            } catch (e: Exception) {
                // attempt counts the runs that have already failed: the first failure asks
                // check(0, e), the next check(1, e). Once check answers false, the caught
                // exception is rethrown unchanged.
                if (!retryStrategy.check(attempt++, e)) throw e
            }
        }
    }

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> callApi(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> callWithAuthorization(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> safeCall(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> execute(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> executeSafe(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> executeRequest(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> executeRemote(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> doRequest(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> performRetry(call: suspend () -> Response<T>): T = apiCall(call)

    suspend fun <T> safeBackgroundCall(call: suspend () -> Response<T>): T =
        withContext(CoroutineDispatchers.backgroundDispatcher) { apiCall(call) }

    suspend fun <T> performRetryStrategyWithCheckResponse(call: suspend () -> Response<T>): Either<Exception, T> =
        try {
            Either.Right(apiCall(call))
        } catch (e: Exception) {
            Either.Left(e)
        }

    @Suppress("UNCHECKED_CAST")
    fun <T> handleResult(response: Response<T>): T {
        // A 2xx with no body, such as a 204, yields Unit cast to T instead of null.
        if (response.isSuccessful) return response.body() ?: Unit as T
        // The error body is read once, as text, before the 401 branch, because both branches
        // decode it; a missing body becomes empty text.
        val errorBody = response.errorBody()?.string().orEmpty()
        if (response.code() == 401) {
            // The token comes from the request that was sent, with a leading "Bearer " removed: a
            // header "Bearer abc" gives abc.
            val token = response.raw().request.header("Authorization")?.removePrefix("Bearer ")
            if (!token.isNullOrEmpty()) throw TokenExpiredException(token)
            throw UnauthorizedException(decode(errorBody) ?: UnauthorizedError().apply { message = response.message() })
        }
        // When the body does not parse as ApiError, the HTTP status message fills in; the status
        // code is set either way.
        val error = decode(errorBody) ?: ApiError().apply { message = response.message() }
        error.httpCode = response.code()
        throw ApiErrorException(error)
    }

    private inline fun <reified E> decode(body: String): E? =
        try {
            // Unknown keys are ignored, so extra server fields do not fail decoding; any other
            // parse failure gives null.
            errorJson.decodeFromString<E>(body)
        } catch (e: Exception) {
            null
        }

    companion object {
        private val errorJson = Json { ignoreUnknownKeys = true }
    }
}
