package unnamed;

/**
 * The helper FieldAssigner.setHandler sets on a BaseFragment (no member of it is read).
 */
public interface FragmentHelper {
}
