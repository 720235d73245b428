/*
 * Keeps a photo guide screen's views as final fields that a caller fills in one constructor call.
 * The toolbar comes as a nested ToolbarBinding and can be reached under two field names. getRoot
 * returns the outer ConstraintLayout.
 */
package bindings;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import databinding.ToolbarBinding;

/**
 * View binding whose views its caller looks up (AgingPassPhotoGuideActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class AgingPassPhotoGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together.
   */
  public final Group addPhotoGroup;

  public final View bgAddPhoto;

  public final ConstraintLayout loadingLayout;

  /**
   * This is a nested binding, not a view. mainToolbar holds the same object, so either name
   * reaches the same toolbar.
   */
  public final ToolbarBinding toolbarBinding;

  public final ScrollView photoContainer;

  public final RecyclerView qualifiedRv;

  public final ScrollView tipsContainer;

  public final TextView tipsTv;

  public final TextView tvAddPhotos;

  public final RecyclerView unqualifiedRv;

  public final ConstraintLayout uploadBtnLayout;

  public final TextView uploadBtnTv;

  public final RecyclerView uploadPhotoRv;

  /** The view toolbarBinding under the name that other readers use. */
  public final ToolbarBinding mainToolbar;

  /**
   * No argument is checked. Three parameters are RecyclerViews (qualifiedRv, unqualifiedRv,
   * uploadPhotoRv) and two are ScrollViews, so swapping arguments among them compiles and only
   * shows up at run time.
   */
  public AgingPassPhotoGuideBinding(ConstraintLayout rootView, Group addPhotoGroup, View bgAddPhoto, ConstraintLayout loadingLayout, ToolbarBinding toolbarBinding, ScrollView photoContainer, RecyclerView qualifiedRv, ScrollView tipsContainer, TextView tipsTv, TextView tvAddPhotos, RecyclerView unqualifiedRv, ConstraintLayout uploadBtnLayout, TextView uploadBtnTv, RecyclerView uploadPhotoRv) {
    this.rootView = rootView;
    this.addPhotoGroup = addPhotoGroup;
    this.bgAddPhoto = bgAddPhoto;
    this.loadingLayout = loadingLayout;
    this.toolbarBinding = toolbarBinding;
    this.photoContainer = photoContainer;
    this.qualifiedRv = qualifiedRv;
    this.tipsContainer = tipsContainer;
    this.tipsTv = tipsTv;
    this.tvAddPhotos = tvAddPhotos;
    this.unqualifiedRv = unqualifiedRv;
    this.uploadBtnLayout = uploadBtnLayout;
    this.uploadBtnTv = uploadBtnTv;
    this.uploadPhotoRv = uploadPhotoRv;
    // Assigned from the same argument as toolbarBinding, so both final fields always hold one
    // reference.
    this.mainToolbar = toolbarBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
