package unnamed;

public final class NullDefaultInitializer extends nc3<db4> implements jg2<db4> {
	public static final NullDefaultInitializer INSTANCE = new NullDefaultInitializer();

	public NullDefaultInitializer() {
		super(0);
	}

	/**
	 * Always returns null. The cast only fixes the static type.
	 */
	@Override
	public final db4 invoke() {
		return (db4) null;
	}
}
