/*
 * Forwards a click on a home section view to the owning HomeAdapter's section listener, passing
 * the section captured when the listener was created.
 */
package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.MundoSectionsBean;

import kotlin.Unit;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class MundoSectionClickListener implements ClickFunction {
   public final int kind;
   public final HomeAdapter owner;
   public final MundoSectionsBean section;
   public MundoSectionClickListener(HomeAdapter owner, MundoSectionsBean section, int kind){
      this.kind = kind;
      this.owner = owner;
      this.section = section;
   }
   @Override
   public final Object invoke(Object p1){
      int kind = this.kind;
      HomeAdapter owner = this.owner;
      MundoSectionsBean section = this.section;
      View it = (View) p1;
      // Kind 0, kind 1 and every other value run the same steps, so the kind chosen at
      // construction does not change the outcome. The clicked view must be non-null, or the
      // parameter check throws.
      switch(kind) {
         case 0:
            Intrinsics.checkNotNullParameter(it,"it");
            owner.sectionListener.onSectionClick(section);
            break;
         case 1:
            Intrinsics.checkNotNullParameter(it,"it");
            owner.sectionListener.onSectionClick(section);
            break;
         default:
            Intrinsics.checkNotNullParameter(it,"it");
            owner.sectionListener.onSectionClick(section);
            break;
      }
      return Unit.INSTANCE;
   }
}
