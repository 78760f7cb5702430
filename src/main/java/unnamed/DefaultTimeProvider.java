/*
 * Exposed as a shared INSTANCE; zza reads nx9.c and returns eka.d().
 */
package unnamed;

public final class DefaultTimeProvider implements gx9 {
	public static final DefaultTimeProvider INSTANCE = new DefaultTimeProvider();

	@Override
	public final Object zza() {
		lx9 holder = nx9.c;
		return eka.d();
	}
}
