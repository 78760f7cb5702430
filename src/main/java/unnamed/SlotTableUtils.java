package unnamed;

/** Reads the slot table's group records: five ints a group, its size (in groups) the fourth. */
public final class SlotTableUtils {
    private static final int GROUP_FIELDS_SIZE = 5;
    private static final int SIZE_OFFSET = 3;

    private SlotTableUtils() {
    }

    public static int groupSize(int[] groups, int address) {
        return groups[address * GROUP_FIELDS_SIZE + SIZE_OFFSET];
    }
}
