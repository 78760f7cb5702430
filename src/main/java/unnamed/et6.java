package unnamed;

/** The details StatusCallback2.onDetailsResult delivers with its status (a safe parcel of the service); its callers read no member of it. */
public final class et6 {
}
