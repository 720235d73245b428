/*
 * Shows AI tool cards in a RecyclerView list. onCreateViewHolder inflates the card layout and
 * checks each required child view. The full bind loads the item's image with Glide or uses its
 * placeholder, picks one of six line icons by position, sets title and description and installs
 * the card's click action. A partial bind with the line-change payload refreshes only that icon.
 * Lists go in through the two-argument submitList, whose commit callback is always the adapter's
 * own DispatchTask.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.google.android.gms.ads.internal.o03x;

import app.aitools.HomeClickHandler;
import app.dispatch3.DispatchTask;
import app.install.CallbackDispatcher;
import app.handlers.IndexedAction;
import views.ViewFinder;

import java.util.List;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class AiToolsAdapter extends ListAdapter {
    public HomeClickHandler helper;

    public AiToolsAdapter(DiffUtil.ItemCallback diffUtilItemCallback) {
        super(diffUtilItemCallback);
    }

    /**
     * RecyclerView passes the payloads collected for this position, an empty list for a plain
     * rebind. Anything without the marker goes to the superclass, whose default runs the
     * two-argument bind below. The icon index cycles: position 8 gives 8 % 6 = 2, the same icon as
     * position 2.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        AdIconViewHolder adIconViewHolder = (AdIconViewHolder) viewHolder;
        // Only the decorative line changed, so the rest of the item is left as it is.
        if (list.contains("payload_line_changed")) {
            ((ImageView) adIconViewHolder.binding.d).setImageResource(AdIconViewHolder.iconResIds[position % 6]);
        } else {
            super.onBindViewHolder(adIconViewHolder, position, list);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdIconViewHolder adIconViewHolder = (AdIconViewHolder) viewHolder;
        Object item = getItem(position);
        // getItem reads the list last committed by submitList, and each item must be an
        // AiToolsListItem or this cast fails.
        AiToolsListItem aiToolsListItem = (AiToolsListItem) item;
        // Built from the bound position and this adapter, then handed with the item to the
        // CallbackDispatcher that becomes the card's click action.
        IndexedAction itemClickCallback = new IndexedAction(position, 3, this);
        o03x itemAiToolsBinding = adIconViewHolder.binding;
        String description = aiToolsListItem.description;
        int placeholderRes = aiToolsListItem.placeholderRes;
        String imageUrl = aiToolsListItem.imageUrl;
        // A blank URL, empty or whitespace only, skips Glide and shows the placeholder. Otherwise
        // the placeholder shows while loading and again on error, so a failed download looks like
        // no URL.
        if (!StringsKt.isBlank(imageUrl)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with((ConstraintLayout) itemAiToolsBinding.b)
                    .load(imageUrl).placeholder(placeholderRes)).error(placeholderRes)).into((ImageView) itemAiToolsBinding.c);
        } else {
            ((ImageView) itemAiToolsBinding.c).setImageResource(placeholderRes);
        }
        ((ImageView) itemAiToolsBinding.d).setImageResource(AdIconViewHolder.iconResIds[position % 6]);
        TextView titleView = (TextView) itemAiToolsBinding.g;
        TextView descriptionView = (TextView) itemAiToolsBinding.f;
        titleView.setText(aiToolsListItem.title);
        descriptionView.setText(description);
        // 0 is View.VISIBLE and 8 is View.GONE, so a blank description takes no space in the card.
        descriptionView.setVisibility(!StringsKt.isBlank(description) ? 0 : 8);
        ConstraintLayout constraintLayout = (ConstraintLayout) itemAiToolsBinding.b;
        CommonUtils.setOnClickAction(constraintLayout, new CallbackDispatcher(27, itemClickCallback, aiToolsListItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. Passing the
        // parent still gives the view layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ai_tools, viewGroup, false);
        // missingId moves ahead before each lookup, so the exception names the view that failed:
        // if iv_line is absent, iv_line is reported. layout_text is only checked for presence.
        int missingId = R.id.iv_image;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.iv_image, inflate);
        if (imageView != null) {
            missingId = R.id.iv_line;
            ImageView lineView = (ImageView) ViewFinder.find(R.id.iv_line, inflate);
            if (lineView != null) {
                missingId = R.id.layout_card;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.layout_card, inflate);
                if (frameLayout != null) {
                    missingId = R.id.layout_text;
                    if (((LinearLayout) ViewFinder.find(R.id.layout_text, inflate)) != null) {
                        missingId = R.id.tv_description;
                        TextView descriptionView = (TextView) ViewFinder.find(R.id.tv_description, inflate);
                        if (descriptionView != null) {
                            missingId = R.id.tv_title;
                            TextView titleView = (TextView) ViewFinder.find(R.id.tv_title, inflate);
                            if (titleView != null) {
                                return new AdIconViewHolder(new o03x((ConstraintLayout) inflate, imageView, lineView, frameLayout, descriptionView, titleView, 17));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void submitList(List list, Runnable runnable) {
        // The caller's callback is replaced by the adapter's own commit action.
        super.submitList(list, new DispatchTask(24, this));
    }

    @Override
    public final void submitList(List list) {
        // Submitting without a commit callback is not supported by this adapter.
        throw null;
    }
}
