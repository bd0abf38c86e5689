package app.model;

import android.os.SystemClock;

public abstract class SystemClockOffset {

   public static volatile boolean synced;
   public static volatile long wallClockBase;
   public static volatile long elapsedBase;
   public static volatile long offsetMillis;
   // The SDK init-done flag that BackgroundWorker waits for (up to 3 s); nothing here sets it.
   public static volatile boolean initialized;

   static {
      long initialElapsed = SystemClock.elapsedRealtime();
      long initialMillis = System.currentTimeMillis();
      synchronized (SystemClockOffset.class) {
         synced = false;
         wallClockBase = initialMillis;
         elapsedBase = initialElapsed;
         // Difference between the wall clock and the time since boot.
         offsetMillis = wallClockBase - elapsedBase;
         getOffsetMillis();
         System.currentTimeMillis();
      }
   }

   /**
    * Returns the wall-clock time derived from the elapsed realtime and the stored offset.
    */
   public static long getOffsetMillis() {
      // Offset 999,600 (wall 1,000,000 minus elapsed 400) at elapsed 500 returns 1,000,100. Later
      // wall-clock changes are ignored unless offsetMillis is rewritten.
      return SystemClock.elapsedRealtime() + offsetMillis;
   }
}
