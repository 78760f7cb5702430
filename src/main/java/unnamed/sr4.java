package unnamed;

/**
 * An operation descriptor (kotlinx's OpDescriptor, internal to it): performed on a target, and
 * the atomic operation it is part of (ov).
 */
public abstract class sr4 {
    public abstract ov<?> a();

    public abstract Object c(Object target);
}
