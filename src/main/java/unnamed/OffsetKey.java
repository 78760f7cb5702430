package unnamed;

/** A vertical anchor of a constrained item (constraintlayout-compose's, not served): the item's id and the anchor's index. */
public final class OffsetKey {
    public final Object id;
    public final int index;

    public OffsetKey(Object id, int index) {
        this.id = id;
        this.index = index;
    }
}
