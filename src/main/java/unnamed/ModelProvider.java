package unnamed;

/**
 * Creates the default [CoroutineDispatchers].
 */
public final class ModelProvider {
	public final CoroutineDispatchers createModel() {
		return CoroutineDispatchers.INSTANCE;
	}
}
