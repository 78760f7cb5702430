/*
 * Copy-on-write helpers for flat trie node arrays in which a key and its value sit in adjacent
 * slots, key first. Each helper allocates a new array and copies the untouched ranges around the
 * changed slots with ArraysKt.copyInto. The access$ methods only forward to the private-style
 * helpers so callers from other classes can reach them.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayEntriesKt
{
    /**
     * n is the slot where the key goes. For example, [k0,v0,k1,v1] with n = 2 becomes
     * [k0,v0,k,v,k1,v1].
     */
    public static final <K, V> Object[] insertEntryAt(final Object[] array, int n, final K k, final V v) {
        final Object[] array2 = new Object[array.length + 2];
        ArraysKt.copyInto(array, array2, 0, 0, n);
        ArraysKt.copyInto(array, array2, n + 2, n, array.length);
        array2[n] = k;
        array2[n + 1] = v;
        return array2;
    }

    /**
     * Drops the key at n and the value at n + 1. Everything after them shifts left by two, so a
     * 6-slot array yields 4 slots.
     */
    public static final Object[] removeEntryAt(final Object[] array, int n) {
        final Object[] array2 = new Object[array.length - 2];
        ArraysKt.copyInto(array, array2, 0, 0, n);
        ArraysKt.copyInto(array, array2, n, n + 2, array.length);
        return array2;
    }

    /**
     * Drops only the single slot at n, shrinking the array by one.
     */
    public static final Object[] removeItemAt(final Object[] array, int n) {
        final Object[] array2 = new Object[array.length - 1];
        ArraysKt.copyInto(array, array2, 0, 0, n);
        ArraysKt.copyInto(array, array2, n, n + 1, array.length);
        return array2;
    }

    /**
     * Removes the key/value pair at n and places node at n2 - 2. This is where the node lands once
     * that pair is gone. For a 6-slot array with n = 0 and n2 = 6, slots 2 to 5 move to 0 to 3 and
     * the node fills slot 4, giving 5 slots.
     */
    public static final Object[] insertNodeAt(final Object[] array, int n, final int n2, final TrieNode<?, ?> node) {
        final Object[] array2 = new Object[array.length - 2 + 1];
        ArraysKt.copyInto(array, array2, 0, 0, n);
        ArraysKt.copyInto(array, array2, n, n + 2, n2);
        array2[n2 - 2] = node;
        ArraysKt.copyInto(array, array2, n2 - 2 + 1, n2, array.length);
        return array2;
    }

    public static final <K, V> Object[] replaceEntryAt(final Object[] array, int n, final int n2, final K k, final V v) {
        final Object[] copy = Arrays.copyOf(array, array.length + 1);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        ArraysKt.copyInto(copy, copy, n + 2, n + 1, array.length);
        ArraysKt.copyInto(copy, copy, n2 + 2, n2, n);
        copy[n2] = k;
        copy[n2 + 1] = v;
        return copy;
    }

    public static final Object[] access$insertEntryAt(final Object[] array, final int n, final Object k, final Object v) {
        return insertEntryAt(array, n, k, v);
    }

    public static final Object[] access$removeEntryAt(final Object[] array, final int n) {
        return removeEntryAt(array, n);
    }

    public static final Object[] access$removeItemAt(final Object[] array, final int n) {
        return removeItemAt(array, n);
    }

    public static final Object[] access$insertNodeAt(final Object[] array, final int n, final int n2, final TrieNode node) {
        return insertNodeAt(array, n, n2, node);
    }

    public static final Object[] access$replaceEntryAt(final Object[] array, final int n, final int n2, final Object k, final Object v) {
        return replaceEntryAt(array, n, n2, k, v);
    }

    // Five bits of the hash select the slot at each trie level.
    public static final int indexAtLevel(int n, final int n2) {
        // For example, a hash of 101 at shift 5 gives 101 >> 5 = 3, and 3 & 31 = 3.
        n = (n >> n2 & 0x1F);
        return n;
    }
}
