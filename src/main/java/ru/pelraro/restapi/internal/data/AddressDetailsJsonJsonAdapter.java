/*
 * Reads and writes AddressDetailsJson with Moshi, mapping nine optional string fields to the JSON
 * names in options. fromJson walks the object once, stores each known field and clears that
 * field's bit in a mask. If every field was seen, it calls the nine-argument constructor.
 * Otherwise it calls a reflected constructor that takes the mask and supplies defaults for the
 * fields whose bits are still set. That constructor is looked up once and kept in constructorRef.
 * toJson always writes all nine names, in the same order as options.
 */
package ru.pelraro.restapi.internal.data;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import kotlin.collections.SetsKt;
import com.squareup.moshi.internal.Util;

public final class AddressDetailsJsonJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a name's position in this list, so the switch cases below must stay
     * aligned with this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Holds the cached default-argument constructor. It is volatile so a lookup made by one thread
     * is visible to others, and concurrent first calls may each do the lookup once.
     */
    public volatile Constructor<AddressDetailsJson> constructorRef;

    public AddressDetailsJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("building", "country", "isocode", "locality", "postal_code", "region", "street", "subregion", "suburb");
        Intrinsics.checkNotNullExpressionValue(of, "of(\"building\", \"country\", \"isocode\",\n      \"locality\", \"postal_code\", \"region\", \"street\", \"subregion\", \"suburb\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "building");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"building\")");
        this.stringAdapter = adapter;
    }

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set. Bit i stays set while the field at index i of options is
            // absent, which marks that field for its default value.
            int mask0 = -1;
            String building = null;
            String country = null;
            String isocode = null;
            String locality = null;
            String postalCode = null;
            String region = null;
            String street = null;
            String subregion = null;
            String suburb = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Names outside options are skipped along with their values, so unknown keys
                    // are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        building = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0, and each later case clears the next bit (-3 bit 1, -5
                        // bit 2, up to -257 bit 8). A JSON null still clears the bit, so an
                        // explicit null replaces the default, and a repeated key keeps its last
                        // value.
                        mask0 &= -2;
                        break;
                    case 1:
                        country = this.stringAdapter.fromJson(reader);
                        mask0 &= -3;
                        break;
                    case 2:
                        isocode = this.stringAdapter.fromJson(reader);
                        mask0 &= -5;
                        break;
                    case 3:
                        locality = this.stringAdapter.fromJson(reader);
                        mask0 &= -9;
                        break;
                    case 4:
                        postalCode = this.stringAdapter.fromJson(reader);
                        mask0 &= -17;
                        break;
                    case 5:
                        region = this.stringAdapter.fromJson(reader);
                        mask0 &= -33;
                        break;
                    case 6:
                        street = this.stringAdapter.fromJson(reader);
                        mask0 &= -65;
                        break;
                    case 7:
                        subregion = this.stringAdapter.fromJson(reader);
                        mask0 &= -129;
                        break;
                    case 8:
                        suburb = this.stringAdapter.fromJson(reader);
                        mask0 &= -257;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -512 has the low nine bits clear, meaning every field appeared. Example: if only
            // country and street are present, -1 & -3 & -65 = -67, so the reflected path runs with
            // bits 0, 2, 3, 4, 5, 7 and 8 still set.
            if (mask0 == -512) {
                return new AddressDetailsJson(building, country, isocode, locality, postalCode, region, street, subregion, suburb);
            }
            Constructor<AddressDetailsJson> constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int carries the mask and the marker argument is passed as null.
                // This constructor form applies defaults for the set bits.
                constructor = AddressDetailsJson.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AddressDetailsJson::class.java.getDeclaredConstructor(String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            AddressDetailsJson newInstance = constructor.newInstance(building, country, isocode, locality, postalCode, region, street, subregion, suburb, Integer.valueOf(mask0), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          building,\n          country,\n          isocode,\n          locality,\n          postalCode,\n          region,\n          street,\n          subregion,\n          suburb,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return newInstance;
        } catch (Throwable e) {
            // Any failure, including errors from the constructor lookup or call, is rethrown as
            // caught and not wrapped in a new exception.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unwrapped, checked exceptions included
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddressDetailsJson addressDetailsJson = (AddressDetailsJson) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here with a NullPointerException. Callers that want null written must
        // use a nullSafe wrapper.
        Objects.requireNonNull(addressDetailsJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Names are written even for null fields. Whether a name with a null value reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("building");
        this.stringAdapter.toJson(writer, addressDetailsJson.getBuilding());
        writer.name("country");
        this.stringAdapter.toJson(writer, addressDetailsJson.getCountry());
        writer.name("isocode");
        this.stringAdapter.toJson(writer, addressDetailsJson.getIsocode());
        writer.name("locality");
        this.stringAdapter.toJson(writer, addressDetailsJson.getLocality());
        writer.name("postal_code");
        this.stringAdapter.toJson(writer, addressDetailsJson.getPostalCode());
        writer.name("region");
        this.stringAdapter.toJson(writer, addressDetailsJson.getRegion());
        writer.name("street");
        this.stringAdapter.toJson(writer, addressDetailsJson.getStreet());
        writer.name("subregion");
        this.stringAdapter.toJson(writer, addressDetailsJson.getSubregion());
        writer.name("suburb");
        this.stringAdapter.toJson(writer, addressDetailsJson.getSuburb());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 40 is the exact length of the result: 21 characters for the prefix, 18 for the class
        // name and 1 for the closing parenthesis.
        StringBuilder append = new StringBuilder(40).append("GeneratedJsonAdapter(");
        String sb = append.append("AddressDetailsJson").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
