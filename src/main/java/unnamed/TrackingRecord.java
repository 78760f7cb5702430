/*
 * Parcelable record holding two names, a note, a UserAttribute, start and end times, a duration,
 * an active flag and three zzao references, written in the Play services SafeParcel format. It is
 * built either from all eleven values or by copying another record. writeToParcel writes each
 * field under its own id from 2 to 12, and CREATOR provides the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.zzao;

public final class TrackingRecord extends AbstractSafeParcelable {
    public String ownerName;
    public String label;
    public UserAttribute address;
    public long startTime;
    public boolean active;
    public String note;
    public final zzao origin;
    public long endTime;
    public zzao destination;
    public final long duration;
    public final zzao route;
    public static final Parcelable.Creator<TrackingRecord> CREATOR = new TrackingRecordCreator();

    /**
     * Copies every field by reference, so the copy shares the UserAttribute and event parcel (zzao)
     * objects with the source.
     */
    public TrackingRecord(TrackingRecord record) {
        // The null check throws before any field is read, so a partly filled copy is never
        // produced.
        Preconditions.checkNotNull(record);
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
        // The returned position marks the header. finishObjectHeader needs it to fill in the total
        // length after all fields are written, so the two calls must enclose every field write.
        int n2 = SafeParcelWriter.beginObjectHeader(parlel);
        // Readers identify fields by these ids, not by write order, so an id must not be reused or
        // renumbered. The trailing false leaves a null value out entirely instead of writing it as
        // null.
        SafeParcelWriter.writeString(parlel, 2, this.ownerName, false);
        SafeParcelWriter.writeString(parlel, 3, label, false);
        SafeParcelWriter.writeParcelable(parlel, 4, address, n, false);
        SafeParcelWriter.writeLong(parlel, 5, startTime);
        SafeParcelWriter.writeBoolean(parlel, 6, active);
        SafeParcelWriter.writeString(parlel, 7, note, false);
        SafeParcelWriter.writeParcelable(parlel, 8, origin, n, false);
        SafeParcelWriter.writeLong(parlel, 9, endTime);
        SafeParcelWriter.writeParcelable(parlel, 10, destination, n, false);
        SafeParcelWriter.writeLong(parlel, 11, duration);
        SafeParcelWriter.writeParcelable(parlel, 12, route, n, false);
        SafeParcelWriter.finishObjectHeader(parlel, n2);
    }

    /**
     * Stores every argument as given, with no null checks, unlike the copy constructor's check on
     * its source.
     */
    public TrackingRecord(String ownerName, String label, UserAttribute address, long startTime, boolean active, String note, zzao origin, long endTime, zzao destination, long duration, zzao route) {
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
