package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of eleven fields. origin, duration and route are final, and the rest may be
 * reassigned after construction.
 */
public final class TrackingRecord extends AbstractParcelable {
    public String ownerName;
    public String label;
    public UserAttribute address;
    public long startTime;
    public boolean active;
    public String note;
    public final SessionPlace origin;
    public long endTime;
    public SessionPlace destination;
    public final long duration;
    public final SessionPlace route;
    public static final Parcelable.Creator<TrackingRecord> CREATOR = new TrackingRecordCreator();

    /**
     * Copies every field by reference, so the copy shares the UserAttribute and SessionPlace
     * objects with the source.
     */
    public TrackingRecord(TrackingRecord record) {
        Preconditions3.checkNotNull(record);
        this.ownerName = record.ownerName;
        this.label = record.label;
        this.address = record.address;
        this.startTime = record.startTime;
        this.active = record.active;
        this.note = record.note;
        this.origin = record.origin;
        this.endTime = record.endTime;
        this.destination = record.destination;
        this.duration = record.duration;
        this.route = record.route;
    }

    @Override
    public final void writeToParcel(Parcel parlel, int n) {
        // The value returned by this first call is handed to the closing call at the end. Each
        // field goes with its own number from 2 to 12, and n is forwarded for the nested objects.
        int n2 = SafeParcelWriter.a(parlel);
        SafeParcelWriter.s(parlel, 2, this.ownerName, false);
        SafeParcelWriter.s(parlel, 3, label, false);
        SafeParcelWriter.r(parlel, 4, address, n, false);
        SafeParcelWriter.p(parlel, 5, startTime);
        SafeParcelWriter.c(parlel, 6, active);
        SafeParcelWriter.s(parlel, 7, note, false);
        SafeParcelWriter.r(parlel, 8, origin, n, false);
        SafeParcelWriter.p(parlel, 9, endTime);
        SafeParcelWriter.r(parlel, 10, destination, n, false);
        SafeParcelWriter.p(parlel, 11, duration);
        SafeParcelWriter.r(parlel, 12, route, n, false);
        SafeParcelWriter.b(parlel, n2);
    }

    /**
     * Takes every field as given, with no null checks.
     */
    public TrackingRecord(String ownerName, String label, UserAttribute address, long startTime, boolean active, String note, SessionPlace origin, long endTime, SessionPlace destination, long duration, SessionPlace route) {
        this.ownerName = ownerName;
        this.label = label;
        this.address = address;
        this.startTime = startTime;
        this.active = active;
        this.note = note;
        this.origin = origin;
        this.endTime = endTime;
        this.destination = destination;
        this.duration = duration;
        this.route = route;
    }
}
