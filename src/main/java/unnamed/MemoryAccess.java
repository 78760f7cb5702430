/*
 * Exposes libcore.io.Memory as a Class object, together with a constant flag of 0.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryAccess {
   public static final int defaultFlag;

   static {
      defaultFlag = 0;
      Class<Memory> memoryClass = Memory.class;
   }

   public static Class getMemoryClass() {
      return Memory.class;
   }
}
