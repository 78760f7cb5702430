/*
 * Holds one Readiness source behind a double-checked supplier, and offers a static check on the
 * shared instance that reports whether that source is ready.
 */
package unnamed;

public final class AppStatusHolder implements Supplier2 {
    public static final AppStatusHolder instance = new AppStatusHolder();
    public final Supplier2 getStatus;

    public static boolean isEnabled() {
        return instance.get().isReady();
    }

    @Override
    public final Readiness get() {
        // The cast assumes the wrapped supplier yields a Readiness.
        return (Readiness) this.getStatus.get();
    }

    public AppStatusHolder() {
        Supplier2 cast = Providers.of(new ReadinessProvider());
        this.getStatus = Providers.doubleCheck(cast);
    }
}
