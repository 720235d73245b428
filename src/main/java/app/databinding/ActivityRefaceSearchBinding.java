/*
 * Inflates or binds the search layout and exposes its ConstraintLayout root and nine child fields,
 * of which etSearch and searchInput are the same text view. bind looks up eight ids in field
 * order, stops at the first absent one and throws naming it; only when all eight are found does it
 * build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.avatar.face.portrait.app.R;

/** View binding of res/layout/activity_reface_search.xml: its root and the views that its screens read. */
public final class ActivityRefaceSearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View cancel;

  public final View close;

  public final RecyclerView contentRv;

  public final View delete;

  public final TextView etSearch;

  public final View noResults;

  public final View recent;

  public final TextView searchInput;

  public final RecyclerView tagRv;

  /**
   * Takes etSearch and searchInput as separate arguments, so a direct caller may pass two
   * different views; bind passes the same view for both.
   */
  public ActivityRefaceSearchBinding(ConstraintLayout rootView, View cancel, View close, RecyclerView contentRv, View delete, TextView etSearch, View noResults, View recent, TextView searchInput, RecyclerView tagRv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.contentRv = contentRv;
    this.delete = delete;
    this.etSearch = etSearch;
    this.noResults = noResults;
    this.recent = recent;
    this.searchInput = searchInput;
    this.tagRv = tagRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRefaceSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so bind receives the layout root; when attachToParent is
   * true, addView attaches it afterwards, which needs a non-null parent.
   */
  public static ActivityRefaceSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reface_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  public static ActivityRefaceSearchBinding bind(View rootView) {
    // Tracks the id under lookup so that a break reports it: if tag_rv is missing, every earlier
    // lookup succeeded and id is R.id.tag_rv at the throw.
    int id;
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }
      id = R.id.delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.no_results;
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      id = R.id.recent;
      View recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }
      // The screen's code names the one search field both etSearch and searchInput.
      TextView searchInput = etSearch;
      // tag_rv is looked up last, after the alias is set; the alias adds no id of its own and
      // cannot cause a missing-view error.
      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }
      // The cast needs the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityRefaceSearchBinding((ConstraintLayout) rootView, cancel, close, contentRv, delete, etSearch, noResults, recent, searchInput, tagRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
