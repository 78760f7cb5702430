package unnamed;

/**
 * A slot writer that gives the index a MutableInt anchor stands for (MutableInt.write).
 */
public interface se7 {
    int B(MutableInt anchor);
}
