package unnamed;

/** The data StatusCallback2.onDataResult delivers with its status (a safe parcel of the service); its callers read no member of it. */
public final class w5a {
}
