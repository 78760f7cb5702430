package unnamed;

public final class CoroutineUtilsKt
{
    public static final void resumeWithException(final pz0<?> continuation, final Throwable e) {
        try {
            final bo6.a companion = bo6.a;
            continuation.p(bo6.a(go6.a(e)));
            throw e;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static final void resumeWithUnitOrFail(final pz0<? super rk8> continuation, final pz0<?> continuation2) {
        try {
            final pz0 intercepted = e53.b(continuation);
            final bo6.a companion = bo6.a;
            gm1.c(intercepted, bo6.a(rk8.a), null, 2, null);
        }
        catch (Throwable e) {
            resumeWithException(continuation2, e);
        }
    }

    public static final <R, T> void startCoroutineUndispatched(final zg2<? super R, ? super pz0<? super T>, ? extends Object> block, final R receiver, final pz0<? super T> continuation, final lg2<? super Throwable, rk8> onCancellation) {
        try {
            final pz0 intercepted = e53.b(e53.a(block, receiver, continuation));
            final bo6.a companion = bo6.a;
            gm1.b(intercepted, bo6.a(rk8.a), onCancellation);
        }
        catch (Throwable e) {
            resumeWithException(continuation, e);
        }
    }

    public static void startCoroutineUndispatched$default(final zg2 block, final Object receiver, final pz0 continuation, final lg2 onCancellation, final int mask, final Object marker) {
        startCoroutineUndispatched(block, receiver, continuation, (mask & 4) != 0 ? null : onCancellation);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
