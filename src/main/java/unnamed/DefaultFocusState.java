/*
 * Zero-argument Kotlin function whose shared INSTANCE serves as the default FocusState factory;
 * invoke always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFocusState extends Lambda<FocusState> implements Function0<FocusState> {
	public static final DefaultFocusState INSTANCE = new DefaultFocusState();

	public DefaultFocusState() {
		super(0);
	}

	@Override
	public final FocusState invoke() {
		return null;
	}
}
