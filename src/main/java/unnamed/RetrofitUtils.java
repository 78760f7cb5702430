package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Helpers of Retrofit's built-in converters (Retrofit keeps its own package-private).
 */
public final class RetrofitUtils {
    private RetrofitUtils() {
    }

    /** Whether one of [annotations] is of type [cls]. */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** A copy of [body] read fully into memory, with the same content type and length. */
    public static ResponseBody buffer(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        return ResponseBody.create(buffer, body.contentType(), body.contentLength());
    }
}
