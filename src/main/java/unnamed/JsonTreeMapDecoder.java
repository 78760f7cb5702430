/*
 * Decodes a map as a flat run of elements, two per entry. The keys are copied into a list at
 * construction, and y() hands out indices 0 to 2n-1 in order. Z turns an index into its key, and
 * e0 picks one of two lookups by the parity of position.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonTreeMapDecoder extends y83 {
    public final n83 jsonObject;
    public final int elementCount;
    public final List<String> keys;
    public int position;

    public JsonTreeMapDecoder(g73 json, n83 jsonObject) {
        Intrinsics.f(json, "json");
        Intrinsics.f(jsonObject, "value");
        super(json, jsonObject, null, null, 12, null);
        this.jsonObject = jsonObject;
        this.keys = ap0.x0(s0().keySet());
        // A map with three keys gives elementCount 6 and indices 0 to 5.
        this.elementCount = this.keys.size() * 2;
        // Starts at -1 so the first y() call returns 0.
        this.position = -1;
    }

    @Override
    public n83 s0() {
        return this.jsonObject;
    }

    // Every map entry takes two slots: an even one for the key, an odd one for the value.
    @Override
    public String Z(SerialDescriptor desc, int i) {
        Intrinsics.f(desc, "desc");
        return this.keys.get(i / 2);
    }

    @Override
    public v73 e0(String tag) {
        Intrinsics.f(tag, "tag");
        return this.position % 2 == 0 ? w73.a(tag) : mv3.f(s0(), tag);
    }

    @Override
    public int y(SerialDescriptor descriptor) {
        Intrinsics.f(descriptor, "descriptor");
        // Each call advances position by one and returns it. Once position reaches elementCount -
        // 1, the call returns -1 to end decoding.
        while (this.position < this.elementCount - 1) {
            this.position++;
            return this.position;
        }
        return -1;
    }

    @Override
    public void b(SerialDescriptor descriptor) {
        Intrinsics.f(descriptor, "descriptor");
    }
}
