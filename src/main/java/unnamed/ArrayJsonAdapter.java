/*
 * A Moshi adapter that reads and writes Java arrays as JSON arrays and hands each element to the
 * element type's adapter. The factory builds one only for array types without annotations, and
 * wraps it with nullSafe so a JSON null and a null array map to each other. Reading collects
 * elements into a list first, because the length is only known once the JSON array ends.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ArrayJsonAdapter extends JsonAdapter<Object> {

    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Type elementType = Types.getArrayComponentType(type);
            // Returning null for a type that is not an array lets Moshi try its other factories.
            if (elementType == null) {
                return null;
            } else if (!annotations.isEmpty()) {
                return null;
            } else {
                // Array.newInstance needs a raw class, so an element type such as List<String>
                // becomes List.
                Class<?> elementClass = Types.getRawType(elementType);
                JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
                return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
            }
        }
    };
    public final Class<?> componentType;
    public final JsonAdapter<Object> componentAdapter;

    public ArrayJsonAdapter(Class<?> componentType, JsonAdapter<Object> componentAdapter) {
        this.componentType = componentType;
        this.componentAdapter = componentAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList();
        reader.beginArray();

        while (reader.hasNext()) {
            list.add(this.componentAdapter.fromJson(reader));
        }

        reader.endArray();
        // Array.newInstance also accepts primitive classes, and Array.set unboxes each element;
        // for example, Integer values land in an int[].
        Object array = Array.newInstance(this.componentType, list.size());

        for (int i = 0; i < list.size(); ++i) {
            Array.set(array, i, list.get(i));
        }

        return array;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();

        // Array.getLength and Array.get also work on primitive arrays, boxing each element before
        // it reaches the element adapter.
        for (int i = 0, size = Array.getLength(value); i < size; ++i) {
            this.componentAdapter.toJson(writer, Array.get(value, i));
        }

        writer.endArray();
    }

    @Override
    public String toString() {
        return this.componentAdapter + ".array()";
    }
}
