package unnamed;

public final class JsonConfigurator extends nc3 implements lg2 {
    public static final JsonConfigurator INSTANCE;

    static {
        INSTANCE = new JsonConfigurator();
    }

    public JsonConfigurator() {
        super(1);
    }

    /**
     * Accepts any object but casts it to l73, so an argument of another type throws
     * ClassCastException.
     */
    @Override
    public Object D(final Object o) {
        this.configure((l73)o);
        return rk8.a;
    }

    public final void configure(final l73 jsonBuilder) {
        d53.f(jsonBuilder, "$this$Json");
        // This is the only builder setting applied.
        jsonBuilder.e(true);
    }
}
