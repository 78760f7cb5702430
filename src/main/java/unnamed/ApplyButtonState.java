/*
 * Immutable value holding two flags, show and error, that equals compares field by field and
 * hashCode combines consistently with it.
 */
package unnamed;

public final class ApplyButtonState extends SlotsCountState {
   public final boolean isShow;
   public final boolean isError;

   public ApplyButtonState(boolean isShow, boolean isError) {
      this.isShow = isShow;
      this.isError = isError;
   }

   public final boolean isError() {
      return this.isError;
   }

   public final boolean isShow() {
      return this.isShow;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplyButtonState)) {
         return false;
      } else {
         ApplyButtonState state = (ApplyButtonState)other;
         if (this.isShow != state.isShow) {
            return false;
         } else {
            return this.isError == state.isError;
         }
      }
   }

   @Override
   public int hashCode() {
      int isShow = this.isShow ? 1 : 0;
      // The flags fold into 0, 1, 31 or 32, with show worth 31 and error worth 1. For example,
      // isShow true and isError false gives 31.
      int result = (isShow != 0 ? 1 : isShow) * 31;
      int isError = this.isError ? 1 : 0;
      return result + (isError == 0 ? isError : 1);
   }

   @Override
   public String toString() {
      return "ShowApplyButtonState(isShow=" + this.isShow + ", isError=" + this.isError + ")";
   }
}
