package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Iterator over a PersistentMapBuilder that also allows put and remove during iteration. After
 * each of its own writes it takes the builder's new modCount, so only writes made elsewhere raise
 * ConcurrentModificationException.
 */
public class MutableMapIterator<K, V, T> extends TrieIterator<K, V, T> {
   public final PersistentMapBuilder<K, V> builder;
   public K lastKey;
   public int modCount;
   public boolean canRemove;

   public MutableMapIterator(PersistentMapBuilder<K, V> builder, ArrayMapBase<K, V, T>[] path) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      Intrinsics.checkNotNullParameter(path, "path");
      super(builder.getRoot(), path);
      this.builder = builder;
      this.modCount = builder.getModCount();
   }

   public final void checkForComodification() {
      if (this.builder.getModCount() != this.modCount) {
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
      // Each trie level uses 5 hash bits. For example, pathIndex 7 gives shift 35, which is past a
      // 32-bit hash, so that level holds colliding entries and is searched by key.
      int shift = pathIndex * 5;
      if (shift > 30) {
         this.getPath()[pathIndex].moveTo(node.getBuffer(), node.getBuffer().length, 0);

         // This loop ends only when currentKey is found in this node's buffer.
         while (!Intrinsics.areEqual(this.getPath()[pathIndex].currentKey(), currentKey)) {
            this.getPath()[pathIndex].moveToNextKey();
         }

         this.setIndex(pathIndex);
      } else {
         int indexSegment = ArrayEntriesKt.indexAtLevel(hash, shift);
         int bitmapMask = 1 << indexSegment;
         if (node.hasEntryAt(bitmapMask)) {
            int index = node.getEntryAt(bitmapMask);
            // Each entry takes two buffer slots, key then value, so entryCount() * 2 marks where
            // the entries end.
            this.getPath()[pathIndex].moveTo(node.getBuffer(), node.entryCount() * 2, index);
            this.setIndex(pathIndex);
         } else {
            int indexNode = node.nodeIndex(bitmapMask);
            TrieNode<?, ?> newNode = node.getNodeAt(indexNode);
            this.getPath()[pathIndex].moveTo(node.getBuffer(), node.entryCount() * 2, indexNode);
            this.rebuildPath(hash, newNode, currentKey, pathIndex + 1);
         }
      }
   }

   public final void put(K key, V value) {
      // Keys not already in the map are ignored, so iteration never sees a new key.
      if (this.builder.containsKey(key)) {
         if (this.hasNext()) {
            // The key is read before the write because put may replace the nodes the path points
            // into.
            K currentKey = this.currentKey();
            this.builder.put(key, value);
            this.rebuildPath(currentKey != null ? currentKey.hashCode() : 0, this.builder.getRoot(), currentKey, 0);
         } else {
            this.builder.put(key, value);
         }

         // This iterator's own write must not count as a concurrent modification.
         this.modCount = this.builder.getModCount();
      }
   }

   @Override
   public T next() {
      this.checkForComodification();
      // The key is captured before super.next() moves the position on.
      this.lastKey = this.currentKey();
      this.canRemove = true;
      return super.next();
   }

   @Override
   public void remove() {
      this.checkCanRemove();
      // With no next element there is no position left to restore, so the path is not rebuilt.
      if (this.hasNext()) {
         K currentKey = this.currentKey();
         TypeIntrinsics.asMutableMap(this.builder).remove(this.lastKey);
         this.rebuildPath(currentKey != null ? currentKey.hashCode() : 0, this.builder.getRoot(), currentKey, 0);
      } else {
         TypeIntrinsics.asMutableMap(this.builder).remove(this.lastKey);
      }

      // Only one remove is allowed per next().
      this.lastKey = null;
      this.canRemove = false;
      this.modCount = this.builder.getModCount();
   }
}
