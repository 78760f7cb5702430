package unnamed;

/** The payload StatusCallback2.onResult delivers with its status (a safe parcel of the service); its callers read no member of it. */
public final class q0a {
}
