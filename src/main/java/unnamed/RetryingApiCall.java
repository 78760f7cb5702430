/*
 * Runs an API chain call and retries it on retryable failures, sleeping between tries when the
 * backoff asks for it, until a call succeeds or the base-class retry limit is used up. One
 * RetryBackoff is created per instance and is shared by every call on that instance.
 */
package unnamed;

import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.exceptions.VKApiExecutionException;
import com.vk.api.sdk.exceptions.VKApiIllegalResponseException;

public final class RetryingApiCall<T> extends RetryingCallBase<T> {

	public final ApiChainCall<T> chain;

	public final RetryBackoff retryPolicy;

	public RetryingApiCall(VkApiManager manager, int maxRetries, ApiChainCall<? extends T> call) {
		super(manager, maxRetries);
		Intrinsics.checkParameterIsNotNull(manager, "manager");
		Intrinsics.checkParameterIsNotNull(call, "chain");
		this.chain = (ApiChainCall<T>) call;
		this.retryPolicy = new RetryBackoff(1000L, 60000L, 1.5F, 0.0F, 8, null);
	}

	@Override
	public T call(ChainArgs args) {
		try {
			Intrinsics.checkParameterIsNotNull(args, "args");
			VKApiException apiException = null;
			// A negative retry limit removes the bound. Otherwise tries continue while the
			// backoff's attempt count is at most the limit.
			while (retryLimit() < 0 || this.retryPolicy.attempts() <= retryLimit()) {
				if (this.retryPolicy.shouldWait()) {
					// An InterruptedException from the sleep is caught by the outer handler and
					// rethrown unchanged.
					Thread.sleep(this.retryPolicy.delayMillis());
				}
				try {
					return this.chain.call(args);
				} catch (VKApiExecutionException executionException) {
					// An execution error for which i() returns false is thrown at once without a
					// retry; all others are kept and retried after backoff.
					if (!executionException.i()) {
						throw executionException;
					}
					apiException = executionException;
				} catch (VKApiIllegalResponseException responseException) {
					// Illegal-response errors are always kept for a retry.
					apiException = responseException;
				}
				logDebug("", apiException);
				this.retryPolicy.backoff();
			}
			// Only reached when the loop body never ran, for example when attempts already exceed
			// a non-negative limit. Each finished iteration sets apiException.
			if (apiException == null) {
				throw new VKApiException("api-call failed due to retry limits, but no exception has tracked");
			}
			throw apiException;
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions unchanged without declaring them.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
