package ru.pelraro.maps.sdk.internal.map.webview;

import com.squareup.moshi.JsonDataException;

import java.util.Objects;

import unnamed.d53;
import unnamed.f54;
import unnamed.i73;
import unnamed.i93;
import unnamed.lp8;
import unnamed.sh8;
import unnamed.u83;
import unnamed.w57;

public final class JsonMarkerJsonAdapter extends i73<JsonMarker> {
  public final u83.b options;

  public final i73<String> stringAdapter;

  public final i73<String[]> stringArrayAdapter;

  public JsonMarkerJsonAdapter(f54 moshi) {
    d53.f(moshi, "moshi");
    u83.b selectOptions = u83.b.a("id", "image", "coords");
    d53.e(selectOptions, "of(\"id\", \"image\", \"coords\")");
    this.options = selectOptions;
    i73<String> adapter = moshi.f(String.class, w57.b(), "id");
    d53.e(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    i73<String[]> arrayAdapter = moshi.f(sh8.b(String.class), w57.b(), "coords");
    d53.e(arrayAdapter, "moshi.adapter(Types.arrayOf(String::class.java), emptySet(), \"coords\")");
    this.stringArrayAdapter = arrayAdapter;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    builder.append("GeneratedJsonAdapter(").append("JsonMarker").append(')');
    String result = builder.toString();
    d53.e(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }

  public JsonMarker b(u83 reader) {
    d53.f(reader, "reader");
    reader.b();
    // null here means "not seen yet". After the object ends, any value still null is reported as a
    // missing property.
    String id = null;
    String image = null;
    String[] coords = null;
    while (reader.f()) {
      // selected is the position in options: 0 for "id", 1 for "image" and 2 for "coords". If a
      // name repeats, the last value wins.
      int selected = reader.x(this.options);
      if (selected != -1) {
        if (selected != 0) {
          if (selected != 1) {
            if (selected == 2) {
              coords = this.stringArrayAdapter.b(reader);
              // An explicit JSON null fails right here. Only an absent property reaches the
              // missing-property checks below.
              if (coords == null) {
                JsonDataException error = lp8.w("coords", "coords", reader);
                d53.e(error, "unexpectedNull(\"coords\",\n            \"coords\", reader)");
                throw error;
              }
            }
          } else {
            image = this.stringAdapter.b(reader);
            if (image == null) {
              JsonDataException error = lp8.w("image", "image", reader);
              d53.e(error, "unexpectedNull(\"image\", \"image\",\n            reader)");
              throw error;
            }
          }
        } else {
          id = this.stringAdapter.b(reader);
          if (id == null) {
            JsonDataException error = lp8.w("id", "id", reader);
            d53.e(error, "unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
        }
      } else {
        reader.N();
        reader.O();
      }
    }
    reader.d();
    // The checks run in the order id, image, coords, so when several are missing only the first is
    // named.
    if (id == null) {
      JsonDataException error = lp8.n("id", "id", reader);
      d53.e(error, "missingProperty(\"id\", \"id\", reader)");
      throw error;
    } else if (image == null) {
      JsonDataException error = lp8.n("image", "image", reader);
      d53.e(error, "missingProperty(\"image\", \"image\", reader)");
      throw error;
    } else if (coords != null) {
      return new JsonMarker(id, image, coords);
    } else {
      JsonDataException error = lp8.n("coords", "coords", reader);
      d53.e(error, "missingProperty(\"coords\", \"coords\", reader)");
      throw error;
    }
  }

  @Override
  public void f(i93 writer, JsonMarker jsonMarker) {
    d53.f(writer, "writer");
    // A null marker throws here, before anything is written.
    Objects.requireNonNull(jsonMarker, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Properties are always written in the order id, image, coords, and all three are always
    // written.
    writer.b();
    writer.i("id");
    this.stringAdapter.f(writer, jsonMarker.getId());
    writer.i("image");
    this.stringAdapter.f(writer, jsonMarker.getImage());
    writer.i("coords");
    this.stringArrayAdapter.f(writer, jsonMarker.getCoords());
    writer.e();
  }
}
