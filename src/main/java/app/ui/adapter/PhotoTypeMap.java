/*
 * Maps AvatarRequest ordinals to switch cases, with PHOTO mapped to 1 and every other value to 0.
 */
package app.ui.adapter;

public abstract class PhotoTypeMap {
   public static final int[] SWITCH_MAP;

   static {
      int[] map = new int[AvatarRequest.values().length];
      try {
         map[AvatarRequest.PHOTO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      SWITCH_MAP = map;
   }
}
