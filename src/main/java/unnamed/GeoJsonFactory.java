/*
 * Kotlin function object that builds a Moshi instance from a Koin scope. invoke casts its first
 * argument to Scope and ignores the second. It then fetches a GeoJsonAdapter and a
 * JsonObjectAdapter from that scope and registers both on a new Moshi builder.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import ru.pelraro.restapi.internal.adapter.GeoJsonAdapter;
import ru.pelraro.restapi.internal.adapter.JsonObjectAdapter;
import ru.pelraro.restapi.internal.data.GeoJson;

public final class GeoJsonFactory extends Lambda implements Function2 {
    public static final GeoJsonFactory INSTANCE = new GeoJsonFactory();

    public GeoJsonFactory() {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope factoryScope = (Scope) scope;
        // This uses Moshi's add(type, annotation, adapter) overload, so GeoJsonAdapter handles
        // JsonParcelable values only where they carry the GeoJson qualifier. Both lookups pass no
        // qualifier or parameters, so each adapter is resolved by its class alone.
        return new Moshi.Builder()
                .add(JsonParcelable.class, GeoJson.class, (JsonAdapter) factoryScope.get(ReflectionHelper.kotlinClass(GeoJsonAdapter.class), null, null))
                .add(factoryScope.get(ReflectionHelper.kotlinClass(JsonObjectAdapter.class), null, null)).build();
    }
}
