/*
 * One binding class is shared by several small layouts: a photo source sheet, a category row, a
 * generate-failed panel, a share toolbar and the result screens' top bar. Each static bind method
 * looks up its layout's required children in order and throws a NullPointerException naming the
 * first missing id. It then stores the views in the generic slots leftView, rightView, titleView
 * and topView, and for some layouts also in named fields that screens read. variant records which
 * layout it is and picks the cast that getRoot uses.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.CenterCropMediaContentView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
  // Which layout this binding wraps; decides the root view returned by getRoot().
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Typed Object so the second constructor accepts any argument here; bind and bindTopBar cast it
   * back to View, and getRoot casts it to FrameLayout for variant 7.
   */
  public final Object leftView;

  public final View rightView;

  public final View titleView;

  /**
   * What these slots hold depends on the factory. bindShareToolbar puts the save icon in
   * rightView, the share icon in topView and the title in titleView, while bindGenerateFailed puts
   * the root itself in topView.
   */
  public final View topView;

  /**
   * The generate-failed layout's views under the names that its screens read: its root
   * (container, constraintLayout) and its action text (retryText, tryAgain). Set by the
   * ConstraintLayout and TextView constructor, null for the other layouts.
   */
  public ViewGroup container;

  public ViewGroup constraintLayout;

  public View retryText;

  public View tryAgain;

  /**
   * The photo source sheet's views under the names that the swap screens read: its title
   * (thirdView), the album area (firstView, right_view) and the camera area (panel, left_view).
   * Set by bindCameraPanel; bind and bindTopBar set them to a result top bar's views, bindSectionList
   * to a category row's; null for the other layouts.
   */
  public View thirdView;

  public View firstView;

  public View panel;

  /**
   * The overloads order the same slots differently (titleView is fourth here, fifth in the next),
   * so one set of arguments fills different slots depending on which overload Java picks.
   */
  public MultiLayoutBinding(ViewGroup rootView, View leftView,
      View rightView, TextView titleView, View topView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.titleView = titleView;
    this.topView = topView;
  }

  public MultiLayoutBinding(ViewGroup rootView, Object leftView,
      View rightView, View topView, View titleView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.topView = topView;
    this.titleView = titleView;
  }

  /**
   * Chosen whenever the root is statically a ConstraintLayout and the second and fourth arguments
   * are TextViews, since it is then more specific than the ViewGroup overloads. It also points
   * container and constraintLayout at the root, and retryText and tryAgain at titleView.
   */
  public MultiLayoutBinding(ConstraintLayout rootView, TextView titleView,
      View leftView, TextView rightView, View topView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.titleView = titleView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.topView = topView;
    this.container = rootView;
    this.constraintLayout = rootView;
    this.retryText = titleView;
    this.tryAgain = titleView;
  }

  /**
   * Fixes variant at 2; getRoot then casts rootView to ConstraintLayout.
   */
  public MultiLayoutBinding(ConstraintLayout rootView, CenterCropMediaContentView leftView,
      TextView titleView, TextView rightView, TextView topView) {
    this.variant = 2;
    this.rootView = rootView;
    this.leftView = leftView;
    this.titleView = titleView;
    this.rightView = rightView;
    this.topView = topView;
  }

  /**
   * Fixes variant at 7, for which getRoot returns leftView, the FrameLayout, instead of rootView.
   */
  public MultiLayoutBinding(FrameLayout leftView, ImageView rightView,
      ConstraintLayout rootView, TextView titleView, TextView topView) {
    this.variant = 7;
    this.leftView = leftView;
    this.rightView = rightView;
    this.rootView = rootView;
    this.titleView = titleView;
    this.topView = topView;
  }

  public static MultiLayoutBinding bindCameraPanel(View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first view not
    // found, which becomes the exception message. The two icon views and two label views must
    // exist, but they are not stored.
    missingId: {
      id = R.id.camera_iv;
      ImageView cameraIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.camera_tv;
      TextView cameraTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewFinder.findChildViewById(id, rootView);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.photos_iv;
      ImageView photosIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (photosIv == null) {
        break missingId;
      }

      id = R.id.photos_tv;
      TextView photosTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (photosTv == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewFinder.findChildViewById(id, rootView);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewFinder.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      // leftView is a View, not a TextView, so this call resolves to the first constructor, and
      // container and the retry fields stay null.
      MultiLayoutBinding binding = new MultiLayoutBinding((ConstraintLayout) rootView, leftView, rightView, titleView, topView, 0);
      binding.thirdView = titleView;
      binding.firstView = rightView;
      binding.panel = leftView;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding bindSectionList(View rootView) {
    int id;
    missingId: {
      id = R.id.new_tv;
      TextView newText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (newText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_all_tv;
      TextView seeAllText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The TextView second and fourth arguments select the ConstraintLayout/TextView constructor.
      // So newText lands in titleView, recyclerView in leftView, seeAllText in rightView and
      // titleText in topView.
      MultiLayoutBinding binding = new MultiLayoutBinding((ConstraintLayout) rootView, newText, recyclerView, seeAllText,
          titleText, 5);
      // The face swap page's category row reads them as secondView (name), panel (styles), firstView
      // (see all) and thirdView (the "new" badge).
      binding.secondView = titleText;
      binding.panel = recyclerView;
      binding.firstView = seeAllText;
      binding.thirdView = newText;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding bindGenerateFailed(View rootView) {
    int id;
    missingId: {
      id = R.id.generate_failed_action_tv;
      TextView actionText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.generate_failed_icon_iv;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.generate_failed_message_tv;
      TextView messageText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;
      // Resolves to the ConstraintLayout/TextView constructor. actionText becomes titleView (and
      // so retryText and tryAgain), the icon becomes leftView and the message rightView, and the
      // root serves as both rootView and topView.
      return new MultiLayoutBinding(layout, actionText, iconImage, messageText, layout, 6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding bindShareToolbar(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView saveButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;
      // The ImageView fourth argument rules out the other overloads, leaving the Object one. Back
      // goes to leftView, save to rightView, share to topView and the title to titleView; variant
      // 8 falls to getRoot's default branch.
      return new MultiLayoutBinding(layout, backButton, saveButton, shareButton, titleText, 8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The result screens' top bar (left_icon1, tv_title, right_icon1, right_icon2), set by bind and
   * bindTopBar under the names their screens read; null for the other layouts.
   */
  public View backView;

  public View tvTitle;

  /**
   * bindSectionList also sets it, to the row's title text.
   */
  public View secondView;

  /** The aging result's top bar: backView and tvTitle, then its two right icons as secondView and thirdView. */
  public static MultiLayoutBinding bind(View rootView) {
    // bindResultToolbar runs first and throws if any of its four views is missing, so the names
    // below are only set on a complete binding.
    MultiLayoutBinding binding = bindResultToolbar(rootView);
    binding.backView = (View) binding.leftView;
    binding.tvTitle = binding.titleView;
    binding.secondView = binding.rightView;
    binding.thirdView = binding.topView;
    return binding;
  }

  /** The future baby result's top bar: the back icon as panel, the right icons as firstView and secondView, the title as thirdView. */
  public static MultiLayoutBinding bindTopBar(View rootView) {
    // Same lookup as bind; only the fields the views land in differ.
    MultiLayoutBinding binding = bindResultToolbar(rootView);
    binding.panel = (View) binding.leftView;
    binding.firstView = binding.rightView;
    binding.secondView = binding.topView;
    binding.thirdView = binding.titleView;
    return binding;
  }

  private static MultiLayoutBinding bindResultToolbar(View rootView) {
    int id;
    missingId: {
      id = R.id.left_icon1;
      ImageView leftIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.right_icon1;
      ImageView rightIcon1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightIcon1 == null) {
        break missingId;
      }

      id = R.id.right_icon2;
      ImageView rightIcon2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightIcon2 == null) {
        break missingId;
      }

      // Resolves to the first constructor: the left icon goes in leftView, the first right icon in
      // rightView, the title in titleView and the second right icon in topView. rootView only has
      // to be a ViewGroup here, but variant 9 reaches getRoot's default branch, which casts it to
      // ConstraintLayout.
      return new MultiLayoutBinding((ViewGroup) rootView, (View) leftIcon, rightIcon1, titleText, rightIcon2, 9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Each cast only narrows the static type; if rootView (or leftView for variant 7) is not that
    // class, getRoot throws ClassCastException. Example: bindResultToolbar gives variant 9, so the
    // default branch returns rootView as a ConstraintLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      case 4:
        return (FrameLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      case 7:
        return (FrameLayout) leftView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
