package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose views its caller looks up (LanguageActivity.java)
 * and hands to the constructor; the views keep their order there.
 */
public final class LanguageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView languageRecycler;

  public final ToolbarBinding toolbar;

  public LanguageBinding(LinearLayout rootView, RecyclerView languageRecycler, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.languageRecycler = languageRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
