package unnamed;

/**
 * kotlinx.coroutines' atomic operation descriptor (AtomicDesc of its 1.6 internals, gone from the
 * 1.8 library the build uses), which ContinuationWrapper2.attachHandle takes. Nothing calls a
 * member of it.
 */
public abstract class AtomicDescriptor {
}
