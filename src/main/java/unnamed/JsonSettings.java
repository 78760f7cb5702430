package unnamed;

/**
 * Configuration lambda for a Json builder; invoke only forwards to configureJson.
 */
public final class JsonSettings extends LambdaBase implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    public final void configureJson(JsonBuilder jsonBuilder) {
        Intrinsics.f(jsonBuilder, "$this$Json");
        // Sets one builder option through e(true).
        jsonBuilder.e(true);
    }

    @Override
    public Object invoke(Object obj) {
        configureJson((JsonBuilder) obj);
        return Unit.INSTANCE;
    }
}
