/*
 * Returns the schema cache held by a Json instance through its internal accessor, throwing first
 * if that instance is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;

public final class FlowExtensionsKt2 {
    public static final DescriptorSchemaCache asFlow(Json serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        return serializer.get_schemaCache$kotlinx_serialization_json();
    }
}
