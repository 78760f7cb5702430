package unnamed;

/**
 * Slots that give the index a MutableInt anchor stands for (MutableInt.apply).
 */
public interface qe7 {
    int a(MutableInt anchor);
}
