/*
 * Answers whether a JSON text has a given name among its root object's keys. It streams through
 * the text with Android's JsonReader rather than building a tree. hasField checks its arguments
 * and appends the input to any MalformedJsonException message, while scanForField does the scan;
 * other IOExceptions pass through unchanged.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks whether a JSON object string has a given field at its root level.
 */
public final class JsonFieldChecker {
    public static final JsonFieldChecker instance = new JsonFieldChecker();

    /**
     * @param name json property name (subelement not support yet)
     *
     * @throws MalformedJsonException - malformed json
     */
    public final boolean hasField(
                                 String jsonString,
                                 String name) throws IOException {
      Intrinsics.checkNotNullParameter(jsonString, "jsonString");
      Intrinsics.checkNotNullParameter(name, "name");
      try {
        return scanForField(jsonString, name);
      } catch (MalformedJsonException e) {
        throw new MalformedJsonException(e.getMessage() + ". Json: '" + jsonString + '\'');
      }
    }

    public final boolean scanForField(String json, String name) throws IOException {
            // Empty input, and input whose first token is not an object, both give false rather
            // than an error.
            if ((json.length() == 0)) {
              return false;
            } else {
              JsonReader reader = new JsonReader(new StringReader(json));
              if (reader.hasNext() && reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();

                while (reader.hasNext()) {
                  JsonToken currentToken = reader.peek();
                  if (currentToken == JsonToken.END_DOCUMENT) {
                    return false;
                  }

                  // After a non-matching name the next token is its value, and skipValue discards
                  // it whole, nested objects included. For {"a":{"b":1},"b":2} and name b, the
                  // inner b is skipped and the root b returns true.
                  if (currentToken != JsonToken.NAME) {
                    reader.skipValue();
                  } else if (Intrinsics.areEqual(name, reader.nextName())) {
                    return true;
                  }
                }

                return false;
              } else {
                return false;
              }
            }
         }
}
