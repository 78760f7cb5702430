package unnamed;

public final class JsonFactory {
    public final Serializer createJson() {
        return CopyBuilderKt.buildJson(null, JsonConfigurer.INSTANCE, 1, null);
    }
}
