/*
 * Binds the pass-photo guide layout: two icon recyclers, the included main toolbar, three text
 * views and the ConstraintLayout root. bind looks each child up in a fixed order, stops at the
 * first one that is absent and throws with its resource name. The toolbar is the only child
 * wrapped in a binding of its own, so callers reach the toolbar's views through mainToolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/pass_photo_guide.xml: its root and the views that its screens read. */
public final class PassPhotoGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView firstIconRecycler;

  /**
   * Binding of the included toolbar layout, built from the main_toolbar view during bind.
   */
  public final MainToolbarBinding mainToolbar;

  public final TextView privacyPolicy;

  public final RecyclerView secondIconRecycler;

  public final TextView select1020PhotosTv;

  public final TextView userAgreement;

  /**
   * Parameters follow the field order, which is alphabetical by view ID. The two RecyclerViews and
   * the three TextViews share types, so swapping them still compiles.
   */
  public PassPhotoGuideBinding(ConstraintLayout rootView, RecyclerView firstIconRecycler,
      MainToolbarBinding mainToolbar, TextView privacyPolicy, RecyclerView secondIconRecycler,
      TextView select1020PhotosTv, TextView userAgreement) {
    this.rootView = rootView;
    this.firstIconRecycler = firstIconRecycler;
    this.mainToolbar = mainToolbar;
    this.privacyPolicy = privacyPolicy;
    this.secondIconRecycler = secondIconRecycler;
    this.select1020PhotosTv = select1020PhotosTv;
    this.userAgreement = userAgreement;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PassPhotoGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PassPhotoGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pass_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static PassPhotoGuideBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.first_icon_recycler;
      RecyclerView firstIconRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstIconRecycler == null) {
        break missingId;
      }
      id = R.id.main_toolbar;
      // Found as a plain View and handed to MainToolbarBinding.bind, which resolves the toolbar's
      // own children. That call runs before privacy_policy is looked up, so anything it does with
      // a bad toolbar happens first.
      View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }
      MainToolbarBinding mainToolbar = MainToolbarBinding.bind(mainToolbarView);
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      id = R.id.second_icon_recycler;
      RecyclerView secondIconRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondIconRecycler == null) {
        break missingId;
      }
      // The ID select_10_20_photos_tv maps to the field select1020PhotosTv; the underscores
      // between the digits are dropped in the field name.
      id = R.id.select_10_20_photos_tv;
      TextView select1020PhotosTv = ViewBindings.findChildViewById(rootView, id);
      if (select1020PhotosTv == null) {
        break missingId;
      }
      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }
      return new PassPhotoGuideBinding((ConstraintLayout) rootView, firstIconRecycler, mainToolbar, privacyPolicy, secondIconRecycler, select1020PhotosTv, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
