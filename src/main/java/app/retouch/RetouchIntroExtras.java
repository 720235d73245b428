/*
 * Supplies one value from the launch intent per instance; invoke reads the held activity's intent
 * on every call and returns the result as an Object.
 */
package app.retouch;

import android.app.Activity;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchIntroActivity;
import kotlin.jvm.functions.Function0;

// Reads the launch extras of RetouchIntroActivity, selected by extraId.
public final class RetouchIntroExtras implements Function0 {
   public final int extraId;
   public final RetouchIntroActivity activity;

   public RetouchIntroExtras(RetouchIntroActivity activity, int extraId) {
      this.extraId = extraId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int extraId = this.extraId;
      Activity activity = this.activity;
      String fallback = "";
      // Id 0 yields a Boolean with false as default, id 1 a String that is never null because a
      // missing value becomes empty, and any other id the prompts-id String, which can be null.
      switch(extraId) {
      case 0:
         return activity.getIntent().getBooleanExtra("is_from_hotspot", false);
      case 1:
         String source = activity.getIntent().getStringExtra("hotspot_source");
         if (source == null) {
            source = fallback;
         }

         return source;
      default:
         return activity.getIntent().getStringExtra("retouch_prompts_id");
      }
   }
}
