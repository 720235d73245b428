/*
 * Builds a table from EditType ordinal to branch number; unmapped ordinals, or a missing ORIGINAL
 * constant, stay 0.
 */
package app.retouch;

public abstract class EditModeSwitchMap {
   public static final int[] ordinalMap;

   // Maps EditType.ORIGINAL (ordinal 3) to branch 1.
   static {
      int[] map = new int[EditType.values().length];

      try {
         EditType original = EditType.ORIGINAL;
         map[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      ordinalMap = map;
   }
}
