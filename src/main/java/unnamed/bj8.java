package unnamed;

/** The instance SimpleInstanceFactory builds anew on each get; its callers show no member of it. */
public final class bj8 {
}
