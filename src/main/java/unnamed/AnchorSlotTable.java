package unnamed;

/**
 * Slots that give the index a MutableInt anchor stands for (MutableInt.apply).
 */
public interface AnchorSlotTable {
    int a(MutableInt anchor);
}
