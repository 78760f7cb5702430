package unnamed;

import java.util.Iterator;

/**
 * Wraps each string on next(); remove() is not delegated and keeps Iterator's default, which
 * throws.
 */
public final class StringWrapperIterator implements Iterator<StringWrapper> {
   public final Iterator<String> iterator;

   public StringWrapperIterator(Iterator<String> iterator) {
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final StringWrapper next() {
      return new StringWrapper(this.iterator.next());
   }
}
