/*
 * A value holder for two nullable Integers, startFrom and startTo. Equality, hashing and the
 * string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTimeRange extends AbstractMarkerBase {
   public final Integer startFrom;
   public final Integer startTo;

   public UpdateTimeRange(Integer startFrom, Integer startTo) {
      this.startFrom = startFrom;
      this.startTo = startTo;
   }

   public final Integer getStartFrom() {
      return this.startFrom;
   }

   public final Integer getStartTo() {
      return this.startTo;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateTimeRange)) {
         return false;
      } else {
         UpdateTimeRange that = (UpdateTimeRange)other;
         // Intrinsics.areEqual treats two nulls as equal, so ranges with matching null fields
         // compare equal.
         if (!Intrinsics.areEqual(this.startFrom, that.startFrom)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.startTo, that.startTo);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null field hashes as 0. For example, startFrom 2 and startTo 3 give 2*31+3 = 65.
      int result = this.startFrom == null ? 0 : this.startFrom.hashCode();
      result = result * 31 + (this.startTo == null ? 0 : this.startTo.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // Prints as UpdateTime(startFrom=…, startTo=…), showing null fields as null.
      return "UpdateTime(startFrom=" + this.startFrom + ", startTo=" + this.startTo + ')';
   }
}
