package unnamed;

import com.squareup.moshi.JsonDataException;

public final class JsonResponseConverter<T> implements ResponseConverter<HttpResponseBody, T> {
    public static final ByteSequence SKIPPED_PREFIX = ByteSequence.decode("");
    public final JsonTypeAdapter<T> adapter;

    public JsonResponseConverter(JsonTypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(HttpResponseBody value) {
        ByteSource source = value.source();
        try {
            if (source.rangeEquals(0L, SKIPPED_PREFIX)) {
                source.skip(SKIPPED_PREFIX.size());
            }
            JsonTokenReader reader = JsonTokenReader.of(source);
            T result = this.adapter.fromJson(reader);
            if (reader.peek() != JsonTokenReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
