package unnamed;

/** A group of a composition's slot table, as SlotTableIterator hands them out. */
public interface SlotGroup {
}
