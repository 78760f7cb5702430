/*
 * A growable stack of ints on a plain array, starting with room for 10 values. size counts the
 * live entries from index 0; push doubles the array when it is full, and pop, peek and clear only
 * move size, leaving the old values in the array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IntStack {
    public int size;
    public int[] data = new int[10];

    /**
     * Linear search from the bottom of the stack; returns the first matching index or -1, ignoring
     * slots past size.
     */
    public final int indexOf(int i) {
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            if (this.data[i3] == i) {
                return i3;
            }
        }
        return -1;
    }

    public final void push(int i) {
        int i2 = this.size;
        int[] iArr = this.data;
        // Grows by doubling: the eleventh push turns 10 slots into 20, the twenty-first into 40.
        if (i2 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] iArr2 = this.data;
        int i3 = this.size;
        this.size = i3 + 1;
        iArr2[i3] = i;
    }

    public final void clear() {
        // Only resets the count; the array keeps its capacity.
        this.size = 0;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final int peek() {
        // The stack must not be empty, or the index is -1 and the array throws.
        return this.data[this.size - 1];
    }

    public final int get(int i) {
        return this.data[i];
    }

    public final int peekOrDefault(int i) {
        // Falls back to the given value for an empty stack instead of throwing.
        return this.size > 0 ? peek() : i;
    }

    public final int pop() {
        // The stack must not be empty: size is decremented before the read.
        return this.data[--this.size];
    }
}
