package unnamed;

/**
 * Creates the default [CoroutineDispatchers].
 */
public final class ModelProvider {
	public final CoroutineDispatchers createModel() {
		// Returns a new instance on each call. Nothing is cached.
		return new DefaultState2();
	}
}
