package unnamed;

/**
 * A slot writer that gives the index a MutableInt anchor stands for (MutableInt.write).
 */
public interface AnchorSlotWriter {
    int B(MutableInt anchor);
}
