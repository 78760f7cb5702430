package unnamed;

public final class NullDefaultProviderKt {

	/**
	 * The default initializer yields null, so readers must handle a null db4.
	 */
	public static final op5<db4> nullDefaultProvider = c44
			.a(NullDefaultInitializer.INSTANCE);

	public static final op5<db4> getNullDefaultProvider() {
		return NullDefaultProviderKt.nullDefaultProvider;
	}
}
