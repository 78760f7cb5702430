package unnamed;

import ru.pelraro.restapi.internal.adapter.JsonObjectAdapter;
import ru.pelraro.restapi.internal.data.GeoJson;

/**
 * Two-argument factory that builds a JSON mapper from the DI scope; the parameters argument is
 * never read.
 */
public final class GeoJsonFactory extends LambdaBase implements TwoArgFunction {
    public static final GeoJsonFactory INSTANCE = new GeoJsonFactory();

    public GeoJsonFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        DiScope factoryScope = (DiScope) scope;
        // GeoJson is registered as the JsonParcelable type through the scope's GeoJsonAdapter, and
        // JsonObjectAdapter is added as a general adapter.
        return new JsonMapper.Builder()
                .registerType(JsonParcelable.class, GeoJson.class, (JsonTypeAdapter) factoryScope.get(ReflectionHelper.kotlinClass(GeoJsonAdapter.class), null, null))
                .addAdapter(factoryScope.get(ReflectionHelper.kotlinClass(JsonObjectAdapter.class), null, null)).build();
    }
}
