/*
 * Lists three code kinds, each with a lowercase string value. allCodes returns a new array on
 * every call.
 */
package unnamed;

public enum CodeType {
   CODE("code"),
   DOUBLE_CODE("double_code"),
   NONE("none");

   private final String value;

   CodeType(String value) {
      this.value = value;
   }

   public static final CodeType[] allCodes() {
      return new CodeType[]{CODE, DOUBLE_CODE, NONE};
   }

   public final String getValue() {
      return this.value;
   }
}
