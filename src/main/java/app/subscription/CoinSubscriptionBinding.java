package app.subscription;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (CommonPhotoAdapter.java, LambdaDispatcher.java, MultiImageAdapter.java, MundoGridAdapter.kt, OptionDialog.java, SelectFeaturePhotoActivity.java, StyleDetailAdapter.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class CoinSubscriptionBinding implements ViewBinding {
  public final int variant;

  public final View exclamationImg;

  public final ViewGroup rootView;

  /** The view exclamationImg under the name that other readers use. */
  public final View content;

  /** The view exclamationImg under the name that other readers use. */
  public final View first;

  /** The view exclamationImg under the name that other readers use. */
  public final View mediaView;

  /** The view exclamationImg under the name that other readers use. */
  public final View bannerCard;

  public final View recyclerView;

  public CoinSubscriptionBinding(int variant, View exclamationImg, ViewGroup rootView) {
    this.variant = variant;
    this.exclamationImg = exclamationImg;
    this.rootView = rootView;
    this.content = exclamationImg;
    this.first = exclamationImg;
    this.mediaView = exclamationImg;
    this.bannerCard = exclamationImg;
    this.recyclerView = exclamationImg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
