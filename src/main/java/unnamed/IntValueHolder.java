/*
 * A Resettable whose count is fixed at construction; reset changes nothing, so getCount always
 * returns that value.
 */
package unnamed;

public final class IntValueHolder implements Resettable {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public int getCount() {
        return value;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
