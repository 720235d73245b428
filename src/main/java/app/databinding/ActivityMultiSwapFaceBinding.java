/*
 * Inflates or binds the multi-face swap layout and exposes its ConstraintLayout root, nineteen
 * child views and one nested toolbar binding. Both inflate overloads end in bind, which looks each
 * child up in field order, stops at the first absent id and throws naming it; only when every
 * lookup succeeds is the binding built, so a binding produced by bind never holds a null view. The
 * toolbar is first found as a plain view, then passed to MainToolbarBinding.bind, and the returned
 * binding is stored in its place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.ai.avatar.face.portrait.app.R;
import databinding.MainToolbarBinding;

/** View binding of res/layout/activity_multi_swap_face.xml: its root and the views that its screens read. */
public final class ActivityMultiSwapFaceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View addFrameView;

  public final ImageView addImg;

  public final View addLayout;

  public final TextView addPhotoTv;

  public final View cardSwap;

  public final TextView doneTv;

  public final TextView editFaceTv;

  public final View editModeLayout;

  public final RecyclerView faceList;

  public final RecyclerView faceRecyclerView;

  public final TabLayout faceTabLayout;

  public final View facesLayout;

  public final View icTriangleView;

  public final ImageView lightIv;

  public final MainToolbarBinding mainToolbar;

  public final View normalModeLayout;

  public final RecyclerView recyclerView;

  public final View swapLayout;

  public final ImageView sweepImage;

  public final TextView tvSwap;

  /**
   * Stores the views as given; unlike bind it checks nothing, so a caller that constructs it
   * directly must itself make sure the views are present.
   */
  public ActivityMultiSwapFaceBinding(ConstraintLayout rootView, View addFrameView, ImageView addImg, View addLayout, TextView addPhotoTv, View cardSwap, TextView doneTv, TextView editFaceTv, View editModeLayout, RecyclerView faceList, RecyclerView faceRecyclerView, TabLayout faceTabLayout, View facesLayout, View icTriangleView, ImageView lightIv, MainToolbarBinding mainToolbar, View normalModeLayout, RecyclerView recyclerView, View swapLayout, ImageView sweepImage, TextView tvSwap) {
    this.rootView = rootView;
    this.addFrameView = addFrameView;
    this.addImg = addImg;
    this.addLayout = addLayout;
    this.addPhotoTv = addPhotoTv;
    this.cardSwap = cardSwap;
    this.doneTv = doneTv;
    this.editFaceTv = editFaceTv;
    this.editModeLayout = editModeLayout;
    this.faceList = faceList;
    this.faceRecyclerView = faceRecyclerView;
    this.faceTabLayout = faceTabLayout;
    this.facesLayout = facesLayout;
    this.icTriangleView = icTriangleView;
    this.lightIv = lightIv;
    this.mainToolbar = mainToolbar;
    this.normalModeLayout = normalModeLayout;
    this.recyclerView = recyclerView;
    this.swapLayout = swapLayout;
    this.sweepImage = sweepImage;
    this.tvSwap = tvSwap;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use the root's
   * constraint-layout methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so nothing is attached and the returned root has no parent until a
   * caller adds it.
   */
  public static ActivityMultiSwapFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout root itself rather than the parent,
   * which is what bind needs; the root is attached by addView only when asked, and that path needs
   * a non-null parent.
   */
  public static ActivityMultiSwapFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_swap_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityMultiSwapFaceBinding bind(View rootView) {
    // Keeps the last id tried, so after a break it names exactly the view that was missing: if
    // add_img is absent, add_frame_view was found and id is still R.id.add_img at the throw.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside it is
    // reached only when all twenty lookups have succeeded.
    missingId: {
      id = R.id.add_frame_view;
      View addFrameView = ViewBindings.findChildViewById(rootView, id);
      if (addFrameView == null) {
        break missingId;
      }
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }
      id = R.id.add_layout;
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      id = R.id.add_photo_tv;
      TextView addPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTv == null) {
        break missingId;
      }
      id = R.id.card_swap;
      View cardSwap = ViewBindings.findChildViewById(rootView, id);
      if (cardSwap == null) {
        break missingId;
      }
      id = R.id.done_tv;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }
      id = R.id.edit_face_tv;
      TextView editFaceTv = ViewBindings.findChildViewById(rootView, id);
      if (editFaceTv == null) {
        break missingId;
      }
      id = R.id.edit_mode_layout;
      View editModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editModeLayout == null) {
        break missingId;
      }
      id = R.id.face_list;
      RecyclerView faceList = ViewBindings.findChildViewById(rootView, id);
      if (faceList == null) {
        break missingId;
      }
      id = R.id.face_recycler_view;
      RecyclerView faceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faceRecyclerView == null) {
        break missingId;
      }
      id = R.id.face_tab_layout;
      TabLayout faceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceTabLayout == null) {
        break missingId;
      }
      id = R.id.faces_layout;
      View facesLayout = ViewBindings.findChildViewById(rootView, id);
      if (facesLayout == null) {
        break missingId;
      }
      id = R.id.ic_triangle_view;
      View icTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (icTriangleView == null) {
        break missingId;
      }
      id = R.id.light_iv;
      ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }
      // A missing toolbar view reports main_toolbar like any other child; only a found view is
      // handed to MainToolbarBinding.bind, whose result is stored instead of the view.
      id = R.id.main_toolbar;
      View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarView == null) {
        break missingId;
      }
      MainToolbarBinding mainToolbar = MainToolbarBinding.bind(mainToolbarView);
      id = R.id.normal_mode_layout;
      View normalModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalModeLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swap_layout;
      View swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }
      id = R.id.sweep_image;
      ImageView sweepImage = ViewBindings.findChildViewById(rootView, id);
      if (sweepImage == null) {
        break missingId;
      }
      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new ActivityMultiSwapFaceBinding((ConstraintLayout) rootView, addFrameView, addImg, addLayout, addPhotoTv, cardSwap, doneTv, editFaceTv, editModeLayout, faceList, faceRecyclerView, faceTabLayout, facesLayout, icTriangleView, lightIv, mainToolbar, normalModeLayout, recyclerView, swapLayout, sweepImage, tvSwap);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in :id/tv_swap,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
