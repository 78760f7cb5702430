/*
 * Helpers that build debug strings: a simple class name, an identity hash in hex and a description
 * of a continuation. A DispatchedContinuation is described by its own toString. Any other
 * continuation gets its toString plus '@' and the identity hash, or its class name plus the same
 * hash if toString throws.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class ToStringHelpersKt {

	public static final String simpleNameOf(Object s){
		return s.getClass().getSimpleName();
	}

	public static final String identityHex(Object s){
		// Uses the identity hash, so an overridden hashCode has no effect; 255 prints as ff.
		return Integer.toHexString(System.identityHashCode(s));
	}


	public static final String describeObject(Continuation<?> continuation){
		String description;
		if (continuation instanceof DispatchedContinuation) {
			description = continuation.toString();
		} else {
			Result.Companion companion = Result.Companion;
			String contStr;
			Object thisClass;
			try {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(continuation);
				stringBuilder.append('@');
				stringBuilder.append(identityHex(continuation));
				contStr = stringBuilder.toString();
				thisClass = contStr;
			} catch (Throwable th) {
				Result.Companion companion2 = Result.Companion;
				// Catches any Throwable from toString, errors included, and records it as a Result
				// failure.
				thisClass = ResultKt.createFailure(th);
			}
			// fall back to the class name when the object's own toString failed
			if (thisClass instanceof Result.Failure) {
				Class thisClass2 = continuation.getClass();
				StringBuilder stringBuilder2 = new StringBuilder();
				stringBuilder2.append(thisClass2.getName());
				stringBuilder2.append('@');
				stringBuilder2.append(identityHex(continuation));
				contStr = stringBuilder2.toString();
			} else {
				contStr = (String) thisClass;
			}
			description = contStr;
		}
		return description;
	}
}
