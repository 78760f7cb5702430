package unnamed;

public final class ThrowableReporter {
    public static final void reportFailure(MessageChannel<?> messageChannel, Throwable th) {
        oh0.a(messageChannel, th);
    }
}
