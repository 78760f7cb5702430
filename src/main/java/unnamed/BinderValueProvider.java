package unnamed;

/** A value BinderCallHelper reads, possibly under a cleared calling identity. */
public interface BinderValueProvider {
    Object zza();
}
