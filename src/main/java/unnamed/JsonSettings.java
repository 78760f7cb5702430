/*
 * A one-argument function object that configures a kotlinx JsonBuilder to ignore unknown keys, so
 * decoding skips JSON properties the target class does not declare. invoke casts its argument to
 * JsonBuilder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    public final void configureJson(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setIgnoreUnknownKeys(true);
    }

    @Override
    public Object invoke(Object obj) {
        configureJson((JsonBuilder) obj);
        return Unit.INSTANCE;
    }
}
