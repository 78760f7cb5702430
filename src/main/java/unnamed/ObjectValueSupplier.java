/*
 * Shared singleton whose getValue returns whatever ObjectSource.readValue() yields, unchanged.
 */
package unnamed;

public final class ObjectValueSupplier implements ValueSupplier {
	public static final ObjectValueSupplier INSTANCE = new ObjectValueSupplier();

	@Override
	public final Object getValue() {
		ValueStore store = ValueStores.current;
		return ObjectSource.readValue();
	}
}
