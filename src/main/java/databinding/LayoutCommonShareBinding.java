/*
 * Holds the views of the common share strip, whose root is a HorizontalScrollView. There are five
 * sets of fields (fb, ins, save, shareMore, tiktok), each with a plain view, an ImageView and a
 * TextView. There is no inflate or bind, so the caller finds the views and passes them in
 * constructor order. getRoot returns the scroll view typed as View.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (CustomCommonShareLayout.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class LayoutCommonShareBinding implements ViewBinding {
  public final HorizontalScrollView rootView;

  public final View fb;

  public final View ins;

  public final ImageView ivFb;

  public final ImageView ivIns;

  public final ImageView ivSave;

  public final ImageView ivShareMore;

  public final ImageView ivTiktok;

  public final View save;

  public final View shareMore;

  public final View tiktok;

  public final TextView tvFb;

  public final TextView tvIns;

  public final TextView tvSave;

  public final TextView tvShareMore;

  public final TextView tvTiktok;

  /**
   * Parameters follow alphabetical field order, not grouping by entry, so fb and save sit far
   * apart. Callers must pass each view in exactly this order, and no argument is checked for null.
   */
  public LayoutCommonShareBinding(HorizontalScrollView rootView, View fb, View ins, ImageView ivFb, ImageView ivIns, ImageView ivSave, ImageView ivShareMore, ImageView ivTiktok, View save, View shareMore, View tiktok, TextView tvFb, TextView tvIns, TextView tvSave, TextView tvShareMore, TextView tvTiktok) {
    this.rootView = rootView;
    this.fb = fb;
    this.ins = ins;
    this.ivFb = ivFb;
    this.ivIns = ivIns;
    this.ivSave = ivSave;
    this.ivShareMore = ivShareMore;
    this.ivTiktok = ivTiktok;
    this.save = save;
    this.shareMore = shareMore;
    this.tiktok = tiktok;
    this.tvFb = tvFb;
    this.tvIns = tvIns;
    this.tvSave = tvSave;
    this.tvShareMore = tvShareMore;
    this.tvTiktok = tvTiktok;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
