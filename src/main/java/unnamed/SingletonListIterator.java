/*
 * A list iterator over a one-element list. The superclass gets size 1 and the starting cursor, and
 * next or previous checks the bound, moves the cursor and returns element.
 */
package unnamed;

public final class SingletonListIterator<E> extends ReadOnlyListIterator2<E> {
    public final E element;

    @Override
    public E next() {
        this.ensureHasNext();
        this.setCursor(this.getCursor() + 1);
        return this.element;
    }

    @Override
    public E previous() {
        this.ensureHasPrevious();
        this.setCursor(this.getCursor() - 1);
        return this.element;
    }

    public SingletonListIterator(E element, int cursor) {
        super(cursor, 1);
        this.element = element;
    }
}
