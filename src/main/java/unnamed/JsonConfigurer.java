/*
 * Configuration lambda for the Json builder, making decoding skip unknown keys instead of failing
 * on them; JsonFactory applies it on top of Json.Default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The raw argument is cast, so anything other than a JsonBuilder throws
        // ClassCastException.
        configure((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "");
        jsonBuilder.setIgnoreUnknownKeys(true);
    }
}
