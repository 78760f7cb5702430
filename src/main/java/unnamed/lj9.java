package unnamed;

/** The list StatusCallback2.onListResult delivers with its status (a safe parcel of the service); its callers read no member of it. */
public final class lj9 {
}
