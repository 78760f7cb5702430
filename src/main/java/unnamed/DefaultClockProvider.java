/*
 * Exposed as a shared INSTANCE; zza reads nx9.c and returns lja.b().
 */
package unnamed;

public final class DefaultClockProvider implements gx9 {

	public static final DefaultClockProvider INSTANCE = new DefaultClockProvider();

	@Override
	public final Object zza() {
		lx9 holder = nx9.c;
		return lja.b();
	}

}
