/*
 * An immutable achievement level (starting amount, description, level number, progress to the next
 * level and title) that can be sent through an Android Parcel. The Parcel writer and the nested
 * creator use the same field order, which lets a parcelled instance be rebuilt with equal values.
 * Equality, hashing and the text form cover all five fields, so two instances with the same values
 * behave as one in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AchievementLevelModel implements Parcelable {
    /**
     * Android looks up this static field by name when it unparcels the class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AchievementLevelModel> CREATOR = new AchievementLevelCreator();
    public final int amountFrom;
    public final String description;
    public final int level;
    public final int progressToNext;
    public final String title;

    public static final class AchievementLevelCreator implements Parcelable.Creator<AchievementLevelModel> {
        @Override
        public final AchievementLevelModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run int, string, int, int, string, matching writeToParcel; if the two
            // orders drift apart, values land in the wrong fields with no error. A null string
            // read here fails the constructor's null checks.
            return new AchievementLevelModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final AchievementLevelModel[] newArray(int i) {
            return new AchievementLevelModel[i];
        }
    }

    /**
     * The arguments in order are amountFrom, description, level, progressToNext and title. A null
     * description or title throws right away, so a built instance never holds nulls.
     */
    public AchievementLevelModel(int i, String str, int i2, int i3, String str2) {
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.amountFrom = i;
        this.description = str;
        this.level = i2;
        this.progressToNext = i3;
        this.title = str2;
    }

    public final int getAmountFrom() {
        return this.amountFrom;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes amountFrom, description, level, progressToNext, title; createFromParcel must read
     * them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.amountFrom);
        parcel.writeString(this.description);
        parcel.writeInt(this.level);
        parcel.writeInt(this.progressToNext);
        parcel.writeString(this.title);
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference check first, then field by field, returning false at the first mismatch;
        // the strings compare by value.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementLevelModel)) {
            return false;
        }
        AchievementLevelModel achievementLevelModel = (AchievementLevelModel) obj;
        if (this.amountFrom != achievementLevelModel.amountFrom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, achievementLevelModel.description)) {
            return false;
        }
        if (this.level != achievementLevelModel.level) {
            return false;
        }
        if (this.progressToNext != achievementLevelModel.progressToNext) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, achievementLevelModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order; for example amountFrom
        // 1, level 2, progressToNext 3 and both string hashes 0 give ((1*31+0)*31+2)*31+3)*31+0 =
        // 923893.
        return (((((((this.amountFrom * 31) + this.description.hashCode()) * 31) + this.level) * 31) + this.progressToNext) * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "AchievementLevelModel(amountFrom=" + this.amountFrom + ", description=" + this.description + ", level=" + this.level + ", progressToNext=" + this.progressToNext + ", title=" + this.title + ')';
    }
}
