package unnamed;

/** A value BinderCallHelper reads, possibly under a cleared calling identity. */
public interface o6a {
    Object zza();
}
