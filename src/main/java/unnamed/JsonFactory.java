/*
 * Creates a Json instance with Json.Default's settings plus ignoring unknown keys.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonFactory {
    public final Json createJson() {
        return JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
    }
}
