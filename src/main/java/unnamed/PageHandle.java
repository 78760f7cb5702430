package unnamed;

/** The baseline anchor of a constrained item: the item's id. */
public final class PageHandle {
    public final Object id;

    public PageHandle(Object id) {
        this.id = id;
    }
}
