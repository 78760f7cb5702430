/*
 * Adapts kotlinx CollectionSerializer to Set values. Decoding builds into a HashSet, and that
 * HashSet is returned as the result itself, with no copy.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CollectionSerializer;
import kotlinx.serialization.internal.HashSetClassDesc;

public final class HashSetSerializer<E> extends CollectionSerializer<E, Set<? extends E>, HashSet<E>> {
   public final SerialDescriptor descriptor;

   public HashSetSerializer(KSerializer<E> eSerializer) {
      super(eSerializer);
      // Wraps the element serializer's descriptor, so the format sees a hash set of that element
      // type.
      this.descriptor = new HashSetClassDesc(eSerializer.getDescriptor());
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public HashSet<E> builder() {
      return new HashSet<>();
   }

   @Override
   public Iterator<E> collectionIterator(Set<? extends E> collection) {
      return (Iterator<E>) collection.iterator();
   }

   @Override
   public HashSet<E> toBuilder(Set<? extends E> collection) {
      Object candidate;
      // A HashSet input is reused as the builder rather than copied. Any other Set is copied; a
      // LinkedHashSet of 3 items, for example, becomes a new HashSet of 3.
      if (collection instanceof HashSet) {
         candidate = collection;
      } else {
         candidate = null;
      }

      HashSet existing = (HashSet)candidate;
      return existing == null ? new HashSet<>(collection) : existing;
   }

   @Override
   public Set<E> toResult(HashSet<E> builder) {
      return builder;
   }

   @Override
   public int builderSize(HashSet<E> builder) {
      return builder.size();
   }

   /**
    * No pre-sizing is done; the HashSet grows as elements are added.
    */
   @Override
   public void checkCapacity(HashSet<E> builder, int size) {
   }

   @Override
   public int collectionSize(Set<? extends E> collection) {
      return collection.size();
   }

   /**
    * The index is ignored, and duplicate elements collapse into one, so the result can be smaller
    * than the number of elements read.
    */
   @Override
   public void insert(HashSet<E> builder, int index, E element) {
      builder.add(element);
   }
}
