package unnamed;

/** A horizontal anchor of a constrained item: the item's id and the anchor's index. */
public final class BorderKey {
    public final Object id;
    public final int index;

    public BorderKey(Object id, int index) {
        this.id = id;
        this.index = index;
    }
}
