/*
 * Mutable int holder that treats Integer.MIN_VALUE as "no value" and passes itself to a slot table
 * or a slot writer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableInt {
    public int value;

    public MutableInt(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * A holder created with Integer.MIN_VALUE reports false until setValue stores another number.
     */
    public final boolean hasValue() {
        return this.value != Integer.MIN_VALUE;
    }

    public final void setValue(int i) {
        this.value = i;
    }

    public final int apply(AnchorSlotTable slots) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        return slots.a(this);
    }

    public final int write(AnchorSlotWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        return writer.B(this);
    }
}
