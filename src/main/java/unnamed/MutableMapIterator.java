/*
 * Iterates the trie of a PersistentHashMapBuilder and allows the map to be changed through the
 * iterator itself. The path array of per-level iterators, inherited from TrieIterator, records
 * where iteration stands. put and remove change the builder and then rebuild that path from the
 * new root down to the key that was next, so iteration resumes at the same spot. A modCount
 * snapshot is checked on every next so that outside changes raise ConcurrentModificationException,
 * and it is refreshed after the iterator's own changes.
 */
package unnamed;

import java.util.ConcurrentModificationException;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public class MutableMapIterator<K, V, T> extends TrieIterator<K, V, T> {
   public final PersistentHashMapBuilder<K, V> builder;
   public K lastKey;
   /**
    * Builder modCount this iterator expects; a mismatch means the map was changed other than
    * through this iterator.
    */
   public int modCount;
   /**
    * Set by next and cleared by remove. It starts false, so calling remove before the first next
    * throws IllegalStateException.
    */
   public boolean canRemove;

   public MutableMapIterator(PersistentHashMapBuilder<K, V> builder, TrieNodeBaseIterator<K, V, T>[] path) {
      super(builder.getNode$runtime_release(), path);
      Intrinsics.checkNotNullParameter(builder, "builder");
      Intrinsics.checkNotNullParameter(path, "path");
      this.builder = builder;
      // The snapshot is taken at creation, so changes made to the builder after this point and
      // before the first next still fail that next.
      this.modCount = builder.getModCount$runtime_release();
   }

   public final void checkForComodification() {
      if (this.builder.getModCount$runtime_release() != this.modCount) {
         throw new ConcurrentModificationException();
      }
   }

   public final void checkCanRemove() {
      if (!this.canRemove) {
         throw new IllegalStateException();
      }
   }

   // Re-positions the iterator path on currentKey after the builder's trie has changed
   public final void rebuildPath(int hash, TrieNode<?, ?> node, K currentKey, int pathIndex) {
      int shift = pathIndex * 5;
      // A 32-bit hash spans shifts 0 to 30 in steps of 5, so deeper nodes are searched by key
      // equality. pathIndex 6 gives shift 30 and uses the bitmap branch, while pathIndex 7 gives
      // 35 and lands here. currentKey must be in this node, because the scan loop has no other
      // exit.
      if (shift > 30) {
         this.getPath()[pathIndex].reset(node.getBuffer$runtime_release(), node.getBuffer$runtime_release().length, 0);

         while (!Intrinsics.areEqual(this.getPath()[pathIndex].currentKey(), currentKey)) {
            this.getPath()[pathIndex].moveToNextKey();
         }

         this.setPathLastIndex(pathIndex);
      } else {
         int indexSegment = ArrayEntriesKt.indexAtLevel(hash, shift);
         int bitmapMask = 1 << indexSegment;
         // If the bit for this hash segment marks a direct entry, the path ends at this level,
         // pointing at that entry's key index within the first entryCount*2 buffer slots.
         if (node.hasEntryAt$runtime_release(bitmapMask)) {
            int index = node.entryKeyIndex$runtime_release(bitmapMask);
            this.getPath()[pathIndex].reset(node.getBuffer$runtime_release(), node.entryCount$runtime_release() * 2, index);
            this.setPathLastIndex(pathIndex);
         } else {
            // Otherwise the bit marks a child node: this level is positioned at the child's index
            // and the search recurses one level deeper.
            int indexNode = node.nodeIndex$runtime_release(bitmapMask);
            TrieNode<?, ?> newNode = node.nodeAtIndex$runtime_release(indexNode);
            this.getPath()[pathIndex].reset(node.getBuffer$runtime_release(), node.entryCount$runtime_release() * 2, indexNode);
            this.rebuildPath(hash, newNode, currentKey, pathIndex + 1);
         }
      }
   }

   public final void put(K key, V value) {
      // Keys not already in the map are ignored, so put never adds entries and cannot change the
      // set of keys being iterated.
      if (this.builder.containsKey(key)) {
         // At the end of iteration there is no position to restore, so the builder is updated
         // directly.
         if (this.hasNext()) {
            K currentKey = this.currentKey();
            this.builder.put(key, value);
            // The saved key is used to find the old position again in the changed trie; a null key
            // is searched with hash 0.
            this.rebuildPath(currentKey != null ? currentKey.hashCode() : 0, this.builder.getNode$runtime_release(), currentKey, 0);
         } else {
            this.builder.put(key, value);
         }

         // Adopting the builder's new modCount stops the iterator's own change from failing the
         // next checkForComodification.
         this.modCount = this.builder.getModCount$runtime_release();
      }
   }

   @Override
   public T next() {
      this.checkForComodification();
      // The key is captured before super.next() advances, so a later remove knows which entry was
      // just returned.
      this.lastKey = this.currentKey();
      this.canRemove = true;
      return super.next();
   }

   @Override
   public void remove() {
      this.checkCanRemove();
      if (this.hasNext()) {
         // The upcoming key is saved before removal because removing lastKey can reshape the trie;
         // the path is then rebuilt to point at that key.
         K currentKey = this.currentKey();
         TypeIntrinsics.asMutableMap(this.builder).remove(this.lastKey);
         this.rebuildPath(currentKey != null ? currentKey.hashCode() : 0, this.builder.getNode$runtime_release(), currentKey, 0);
      } else {
         TypeIntrinsics.asMutableMap(this.builder).remove(this.lastKey);
      }

      this.lastKey = null;
      // Clearing canRemove makes a second remove without a next in between throw
      // IllegalStateException.
      this.canRemove = false;
      this.modCount = this.builder.getModCount$runtime_release();
   }
}
