package unnamed;

/** The record StatusCallback2.onRecordResult delivers with its status (a safe parcel of the service); its callers read no member of it. */
public final class rv9 {
}
