/*
 * Retrofit converter that turns an HTTP response body into T with a Moshi adapter. It skips
 * SKIPPED_PREFIX when the body starts with those bytes and rejects bodies that carry data after
 * the first JSON value.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.ByteString;
import retrofit2.Converter;

public final class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public static final ByteString SKIPPED_PREFIX = ByteString.decodeHex("");
    public final JsonAdapter<T> adapter;

    public JsonResponseConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = value.source();
        try {
            if (source.rangeEquals(0L, SKIPPED_PREFIX)) {
                source.skip(SKIPPED_PREFIX.size());
            }
            JsonReader reader = JsonReader.of(source);
            T result = this.adapter.fromJson(reader);
            // Catches trailing content, such as a second JSON value, that fromJson alone would
            // leave unread.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
