package ru.pelraro.maps.sdk.internal.map.webview;

import com.squareup.moshi.JsonDataException;

import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.d53;
import unnamed.f54;
import unnamed.i73;
import unnamed.i93;
import unnamed.lp8;
import unnamed.u83;
import unnamed.w57;

public final class CoordsJsonAdapter extends i73<Coords> {
  public final u83.b options;

  public final i73<Double> doubleAdapter;

  public volatile Constructor<Coords> constructorRef;

  public CoordsJsonAdapter(f54 moshi) {
    d53.f(moshi, "moshi");
    u83.b selectOptions = u83.b.a("lat", "lng");
    d53.e(selectOptions, "of(\"lat\", \"lng\")");
    this.options = selectOptions;
    i73<Double> adapter = moshi.f(Double.TYPE, w57.b(), "lat");
    d53.e(adapter, "moshi.adapter(Double::class.java, emptySet(),\n      \"lat\")");
    this.doubleAdapter = adapter;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(28);
    builder.append("GeneratedJsonAdapter(").append("Coords").append(')');
    String result = builder.toString();
    d53.e(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public Coords b(u83 reader) {
    // Any reflection failure leaves through rethrow unwrapped.
    try {
      d53.f(reader, "reader");
      // lat and lng both start at 0.0. They only serve as placeholders when a property is missing
      // and the constructor below supplies the default.
      Double lng = 0.0;
      reader.b();
      // Each bit stays set while its property has not been read.
      int mask = -1;
      Double lat = lng;
      while (reader.f()) {
        // selected is the position in options: 0 for "lat" and 1 for "lng". A repeated name
        // overwrites the earlier value.
        int selected = reader.x(this.options);
        if (selected != -1) {
          if (selected != 0) {
            if (selected == 1) {
              lng = this.doubleAdapter.b(reader);
              // An explicit JSON null is rejected at once. This differs from an absent property,
              // which falls back to a default.
              if (lng == null) {
                JsonDataException error = lp8.w("lng", "lng", reader);
                d53.e(error, "unexpectedNull(\"lng\", \"lng\", reader)");
                throw error;
              }
              // (int) 4294967293L is 0xFFFFFFFD (-3), which clears bit 1 once lng is read.
              mask &= (int) 4294967293L;
            }
          } else {
            lat = this.doubleAdapter.b(reader);
            if (lat == null) {
              JsonDataException error = lp8.w("lat", "lat", reader);
              d53.e(error, "unexpectedNull(\"lat\", \"lat\", reader)");
              throw error;
            }
            // (int) 4294967294L is 0xFFFFFFFE (-2), which clears bit 0 once lat is read.
            mask &= (int) 4294967294L;
          }
        } else {
          reader.N();
          reader.O();
        }
      }
      reader.d();
      // (int) 4294967292L is 0xFFFFFFFC (-4), meaning both bits are cleared, so no defaults are
      // needed.
      if (mask == ((int) 4294967292L)) {
        return new Coords(lat.doubleValue(), lng.doubleValue());
      }
      // The field is volatile. Threads that race may each look the constructor up, and both store
      // the same result.
      Constructor<Coords> constructor = this.constructorRef;
      if (constructor == null) {
        Constructor<Coords> declaredConstructor = Coords.class.getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Integer.TYPE, lp8.c});
        this.constructorRef = declaredConstructor;
        d53.e(declaredConstructor, "Coords::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,\n          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
        constructor = declaredConstructor;
      }
      // The bits still set in mask tell this constructor which parameters to default.
      Coords newInstance = constructor.newInstance(new Object[]{lat, lng, Integer.valueOf(mask), null});
      d53.e(newInstance, "localConstructor.newInstance(\n          lat,\n          lng,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
      return newInstance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void f(i93 writer, Coords coords) {
    d53.f(writer, "writer");
    Objects.requireNonNull(coords, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.i("lat");
    this.doubleAdapter.f(writer, coords.getLat());
    writer.i("lng");
    this.doubleAdapter.f(writer, coords.getLng());
    writer.e();
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
