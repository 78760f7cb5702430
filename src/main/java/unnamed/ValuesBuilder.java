/*
 * Protobuf-lite builder for ValuesMessage that adds ints to its values, either one at a time or
 * from an Iterable. Both methods return this, so calls can be chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValuesBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public ValuesBuilder() {
        super(ValuesMessage.defaultInstance());
    }

    public final ValuesBuilder addValue(int value) {
        // Copy-on-write: after build has been called, the instance is copied before it is changed,
        // so messages already built stay as they were.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ValuesMessage.addValue((ValuesMessage) super.instance, value);
        return this;
    }

    public final ValuesBuilder addAllValues(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // Uses the same copy step as addValue before changing the instance.
        ValuesMessage.addAllValues((ValuesMessage) super.instance, iterable);
        return this;
    }

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public ValuesBuilder(BuilderAccess marker) {
        super(ValuesMessage.defaultInstance());
    }

}
