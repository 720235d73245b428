package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two small custom views: view_image_stack_controller.xml (imageView is the
 * redo button, secondaryView the undo button) and view_page_err_tips.xml (imageView the icon,
 * secondaryView the message, actionView the try-again text).
 */
public final class ResolveImageSourceContinuation implements ViewBinding {
  public final ViewGroup root;

  public final ImageView imageView;

  public final View secondaryView;

  /** Null for the image stack controller, which has no third view. */
  public final View actionView;

  public ResolveImageSourceContinuation(ViewGroup root, ImageView imageView, View secondaryView) {
    this(root, imageView, secondaryView, null);
  }

  public ResolveImageSourceContinuation(ViewGroup root, ImageView imageView, View secondaryView, View actionView) {
    this.root = root;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
    this.actionView = actionView;
  }

  @Override
  public ViewGroup getRoot() {
    return root;
  }
}
