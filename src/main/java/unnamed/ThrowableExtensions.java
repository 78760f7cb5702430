package unnamed;

public class ThrowableExtensions {

    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        NullChecks.checkParameter($this$addSuppressed, "<this>");
        NullChecks.checkParameter(exception, "exception");
        // Self-suppression is skipped, so a throwable never lands in its own suppressed list.
        if ($this$addSuppressed != exception) {
            SuppressionHandler.INSTANCE.addSuppressed($this$addSuppressed, exception);
        }
    }
}
