/*
 * Shared singleton whose getValue returns ResultMapper.readValue() cast to int and boxed as an
 * Integer.
 */
package unnamed;

public final class IntValueSupplier implements ValueSupplier {
	public static final IntValueSupplier INSTANCE = new IntValueSupplier();

	@Override
	public final Object getValue() {
		ValueStore store = ValueStores.current;
		return (int) ResultMapper.readValue();
	}
}
