/*
 * Binds the result_image card: a result image with its original, compare, undo, like and dislike
 * controls, a failed layer, a loading bar and a report text. inflate creates the view tree, and
 * bind looks up all thirteen child views in order, stopping at the first one that is absent and
 * throwing with its resource name; the root is cast to CardView. Two fields, card and actionBar,
 * repeat the root and llOriginContainer so code written against those names reaches the same
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/result_image.xml: its root and the views that its screens read. */
public final class ResultImageBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView dislike;

  public final View failedLayer;

  public final ImageView ivCompare;

  public final ImageView ivFailed;

  public final ImageView ivOrigin;

  public final ImageView ivOriginSecond;

  public final ImageView ivResult;

  public final ImageView ivUndo;

  public final ImageView like;

  public final View llChoose;

  public final View llOriginContainer;

  public final ProgressBar pbLoading;

  public final TextView tvReport;

  /** The root card under the name that other readers use. */
  public final CardView card;

  /** The view llOriginContainer under the name that other readers use: its visibility picks the card's radius. */
  public final View actionBar;

  /**
   * Takes the views in the order bind finds them; nothing is checked here, so a caller passing
   * null gets null fields.
   */
  public ResultImageBinding(CardView rootView, ImageView dislike, View failedLayer, ImageView ivCompare, ImageView ivFailed, ImageView ivOrigin, ImageView ivOriginSecond, ImageView ivResult, ImageView ivUndo, ImageView like, View llChoose, View llOriginContainer, ProgressBar pbLoading, TextView tvReport) {
    this.rootView = rootView;
    this.dislike = dislike;
    this.failedLayer = failedLayer;
    this.ivCompare = ivCompare;
    this.ivFailed = ivFailed;
    this.ivOrigin = ivOrigin;
    this.ivOriginSecond = ivOriginSecond;
    this.ivResult = ivResult;
    this.ivUndo = ivUndo;
    this.like = like;
    this.llChoose = llChoose;
    this.llOriginContainer = llOriginContainer;
    this.pbLoading = pbLoading;
    this.tvReport = tvReport;
    // The aliases are set from the same arguments, so each pair is one view and a change made
    // through either name shows through the other.
    this.card = rootView;
    this.actionBar = llOriginContainer;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ResultImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflated root separate so bind sees it as its own tree root; it
   * is added to parent only when asked, which then needs parent to be non-null.
   */
  public static ResultImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ResultImageBinding bind(View rootView) {
    // id is set before each lookup so that, after a break, it names the view that came back null;
    // a missing iv_result, for example, leaves id at R.id.iv_result and the message carries that
    // name.
    int id;
    missingId: {
      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }
      id = R.id.failed_layer;
      View failedLayer = ViewBindings.findChildViewById(rootView, id);
      if (failedLayer == null) {
        break missingId;
      }
      id = R.id.iv_compare;
      ImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }
      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }
      id = R.id.iv_origin;
      ImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }
      id = R.id.iv_origin_second;
      ImageView ivOriginSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginSecond == null) {
        break missingId;
      }
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }
      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }
      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }
      id = R.id.ll_choose;
      View llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }
      id = R.id.ll_origin_container;
      View llOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOriginContainer == null) {
        break missingId;
      }
      // The ProgressBar and TextView lookups are generic, so a view of another type under these
      // IDs fails with ClassCastException rather than this NullPointerException.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }
      // Reached only once all thirteen views were found; the cast assumes the layout's root is a
      // CardView.
      return new ResultImageBinding((CardView) rootView, dislike, failedLayer, ivCompare, ivFailed, ivOrigin, ivOriginSecond, ivResult, ivUndo, like, llChoose, llOriginContainer, pbLoading, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
