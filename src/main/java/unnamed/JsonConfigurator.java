/*
 * Shared builder lambda for kotlinx.serialization's Json factory. It turns on ignoreUnknownKeys,
 * so decoding skips keys the target class doesn't declare instead of failing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurator extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
    /**
     * One stateless instance is reused, as TrackersModule does when building its Json.
     */
    public static final JsonConfigurator INSTANCE;

    static {
        INSTANCE = new JsonConfigurator();
    }

    public JsonConfigurator() {
        // Declares an arity of 1 to Kotlin's Lambda base.
        super(1);
    }

    /**
     * Accepts any object but casts it to JsonBuilder, so an argument of another type throws
     * ClassCastException.
     */
    @Override
    public Unit invoke(final JsonBuilder o) {
        this.configure(o);
        return Unit.INSTANCE;
    }

    public final void configure(final JsonBuilder jsonBuilder) {
        // Throws on a null builder before changing any setting.
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setIgnoreUnknownKeys(true);
    }
}
