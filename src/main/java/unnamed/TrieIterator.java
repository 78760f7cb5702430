/*
 * path keeps one node iterator per trie depth, and pathIndex marks the depth whose iterator holds
 * the current entry. The constructor seeds depth 0 with the root node and calls
 * advanceToNextEntry, which descends to the first depth with a key or else sets hasNextEntry to
 * false. next() returns the element at pathIndex and then advances again, so hasNext() just
 * reports that flag. The iterator is read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Walks the entries of a trie-shaped map through a stack of per-level node iterators.
 */
public abstract class TrieIterator<K, V, T> implements Iterator<T> {
    public final TrieNodeBaseIterator<K, V, T>[] path;
    public boolean hasNextEntry;
    public int pathIndex;

    public TrieIterator(TrieNode<K, V> node, TrieNodeBaseIterator<K, V, T>[] path) {
        this.path = path;
        hasNextEntry = true;
        // Only the first entryCount * 2 buffer slots are iterated at this depth, two slots per
        // entry.
        path[0].reset(node.getBuffer$runtime_release(), node.entryCount$runtime_release() * 2);
        pathIndex = 0;
        advanceToNextEntry();
    }

    public final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public final K currentKey() {
        checkHasNext();
        return path[pathIndex].currentKey();
    }

    // Moves the path to the next level that still has entries, or marks the iteration as finished.
    public final void advanceToNextEntry() {
        if (path[this.pathIndex].hasNextKey()) {
            return;
        }
        // Climbs from the current depth towards the root. At each depth it looks for entries at or
        // below that depth, then tries the next child node, and only when both fail does it empty
        // that depth and move its parent on.
        for (int index = this.pathIndex; -1 < index; index--) {
            int found = findNodeWithEntries(index);
            if (found == -1 && path[index].hasNextNode()) {
                path[index].moveToNextNode();
                found = findNodeWithEntries(index);
            }
            if (found != -1) {
                this.pathIndex = found;
                return;
            }
            if (index > 0) {
                path[index - 1].moveToNextNode();
            }
            path[index].reset(TrieNode.Companion.getEMPTY$runtime_release().getBuffer$runtime_release(), 0);
        }
        hasNextEntry = false;
    }

    public final int findNodeWithEntries(int index) {
        if (path[index].hasNextKey()) {
            return index;
        }
        if (path[index].hasNextNode()) {
            TrieNode<? extends K, ? extends V> node = path[index].currentNode();
            // at the deepest level the whole buffer is iterated
            if (index == 6) {
                path[index + 1].reset(node.getBuffer$runtime_release(), node.getBuffer$runtime_release().length);
            } else {
                path[index + 1].reset(node.getBuffer$runtime_release(), node.entryCount$runtime_release() * 2);
            }
            return findNodeWithEntries(index + 1);
        }
        return -1;
    }

    @Override
    public T next() {
        checkHasNext();
        T result = path[pathIndex].next();
        advanceToNextEntry();
        return result;
    }

    public final TrieNodeBaseIterator<K, V, T>[] getPath() {
        return path;
    }

    /**
     * Sets the current depth with no range check, so the value must be a valid index into path.
     */
    public final void setPathLastIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }

    @Override
    public boolean hasNext() {
        return hasNextEntry;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
