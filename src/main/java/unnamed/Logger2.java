/*
 * A logging interface with two backends. ConsoleLogger prints the level and message to standard
 * output at every level. AndroidLogger maps the java.util.logging level to an android.util.Log
 * priority and logs under a fixed tag. It skips Level.OFF.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface Logger2 {
   void logWithThrowable(Level level, String message, Throwable throwable);

   void log(Level level, String message);

   public static class ConsoleLogger implements Logger2 {
      @Override
      public void logWithThrowable(Level level, String message, Throwable throwable) {
         System.out.println("[" + level + "] " + message);
         // The stack trace also goes to standard output, right after the message; a null throwable
         // makes this call throw.
         throwable.printStackTrace(System.out);
      }

      @Override
      public void log(Level level, String message) {
         System.out.println("[" + level + "] " + message);
      }
   }

   public static class AndroidLogger implements Logger2 {
      public final String tag;
      public static final boolean androidLogAvailable;

      public AndroidLogger(String tag) {
         this.tag = tag;
      }

      @Override
      public void log(Level level, String message) {
         if (level != Level.OFF) {
            Log.println(this.toAndroidPriority(level), this.tag, message);
         }
      }

      @Override
      public void logWithThrowable(Level level, String message, Throwable throwable) {
         if (level != Level.OFF) {
            // The message and the stack trace go out as one Log entry, separated by a newline.
            Log.println(this.toAndroidPriority(level), this.tag, message + '\n' + Log.getStackTraceString(throwable));
         }
      }

      /**
       * Maps by intValue: below 500 gives 2 (VERBOSE), 500 to 799 gives 3 (DEBUG), 800 to 899
       * gives 4 (INFO), 900 to 999 gives 5 (WARN), and 1000 and up gives 6 (ERROR). For example,
       * Level.WARNING (900) maps to WARN.
       */
      public int toAndroidPriority(Level level) {
         int value = level.intValue();
         byte priority;
         if (value < 800) {
            if (value < 500) {
               priority = 2;
            } else {
               priority = 3;
            }

            return priority;
         } else {
            return value >= 900
               ? (value >= 1000 ? 6 : 5)
               : 4;
         }
      }

      static {
         // Checks once, at class load, whether android.util.Log can be loaded; isAvailable returns
         // this cached result.
         boolean available;
         try {
            Class.forName("android.util.Log");
            available = true;
         } catch (ClassNotFoundException e) {
            available = false;
         }

         androidLogAvailable = available;
      }

      public static boolean isAvailable() {
         return androidLogAvailable;
      }
   }
}
