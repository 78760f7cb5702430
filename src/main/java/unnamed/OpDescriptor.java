package unnamed;

/**
 * An operation descriptor (kotlinx's OpDescriptor, internal to it): performed on a target, and
 * the atomic operation it is part of (AtomicOp).
 */
public abstract class OpDescriptor {
    public abstract AtomicOp<?> a();

    public abstract Object c(Object target);
}
