/*
 * Shows a list of style sections, each with its own horizontal list of cover images.
 * onCreateViewHolder inflates a section row, checks for its inner list and two text views, sets up
 * the inner list and gives it the FullPackStyleViewHolder's adapter once, so binds only submit new
 * data. onBindViewHolder picks the section title, filters the cover, female demo and male demo URL
 * lists, shows the covers, and wires taps on both text views to ScrollRequest objects of kinds 0
 * and 1 that carry all of them.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.callbacks.StyleSelectHandler;
import app.codec.TaggedDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import views.ViewFinder;

public final class StyleSectionAdapter extends RecyclerView.Adapter {

    /**
     * Typed Object but read as a List of AIPhotosV3StyleBean; any other value assigned here fails
     * at the cast in getItemCount or onBindViewHolder.
     */
    public Object sections;

    public final StyleSelectHandler selectHandler;

    public final StyleSelectHandler seeAllHandler;

    /**
     * Both handlers are passed to every FullPackStyleViewHolder made in onCreateViewHolder.
     */
    public StyleSectionAdapter(StyleSelectHandler selectHandler,
                               StyleSelectHandler seeAllHandler) {
        super();
        this.selectHandler = selectHandler;
        this.seeAllHandler = seeAllHandler;
        this.sections = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        // Counts the current sections list; the initial empty list shows no rows.
        return ((List) sections).size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ai_photos_pick_style_section, viewGroup, false);
        // viewId follows the lookup in progress, so the exception below names the first missing
        // view.
        int viewId = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, inflate);
        if (recyclerView != null) {
            viewId = R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewId, inflate);
            if (textView != null) {
                viewId = R.id.tvSeeAll;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(viewId, inflate);
                if (textView2 != null) {
                    TaggedDispatcher binding = new TaggedDispatcher((ConstraintLayout) inflate, recyclerView, textView, textView2);

                    CommonUtils.setupHorizontalList(recyclerView, 12);
                    FullPackStyleViewHolder holder = new FullPackStyleViewHolder(binding, selectHandler, seeAllHandler);

                    // This runs once per created row, not per bind, so the inner list keeps its
                    // setup and adapter across rebinds.
                    recyclerView.setAdapter(holder.fullPackAdapter);

                    return holder;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof FullPackStyleViewHolder) {
            FullPackStyleViewHolder fullPackStyleViewHolder = (FullPackStyleViewHolder) viewHolder;
            AIPhotosV3StyleBean aIPhotosV3StyleBean = (AIPhotosV3StyleBean) ((List) this.sections).get(i);
            TaggedDispatcher binding = fullPackStyleViewHolder.binding;
            Intrinsics.checkNotNullParameter(aIPhotosV3StyleBean, "section");
            // Stored on the holder, replacing the section from any earlier bind.
            fullPackStyleViewHolder.style = aIPhotosV3StyleBean;
            String lans = aIPhotosV3StyleBean.getLans();
            String str;
            // Localized title first, then the plain name, then empty.
            if (lans == null || (str = LanguageUtils.localize(lans)) == null) {
                str = aIPhotosV3StyleBean.getName();
                if (str == null) {
                    str = "";
                }
            }
            List<String> coverUrl = aIPhotosV3StyleBean.getCoverUrl();
            Iterable iterable = coverUrl;
            // A null cover list counts as empty. Entries for which StringsKt.isBlank returns true are dropped
            // before display.
            if (iterable == null) {
                iterable = (Iterable) CollectionsKt.emptyList();
            }
            // Example: covers [a.jpg, a single space, an empty string] become [a.jpg]; kept
            // entries stay in their order.
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!StringsKt.isBlank((String) obj)) {
                    arrayList.add(obj);
                }
            }
            List list = (List) arrayList;

            // The female and male demo lists get the same null and blank handling as the covers.
            Iterable iterable2 = aIPhotosV3StyleBean.getDemoFemale();
            if (iterable2 == null) {
                iterable2 = (Iterable) CollectionsKt.emptyList();
            }
            Collection arrayList2 = new ArrayList();
            for (Object obj2 : iterable2) {
                if (!StringsKt.isBlank((String) obj2)) {
                    arrayList2.add(obj2);
                }
            }
            List list2 = (List) arrayList2;

            Iterable iterable3 = aIPhotosV3StyleBean.getDemoMale();
            if (iterable3 == null) {
                iterable3 = (Iterable) CollectionsKt.emptyList();
            }
            Collection arrayList3 = new ArrayList();
            for (Object obj3 : iterable3) {
                if (!StringsKt.isBlank((String) obj3)) {
                    arrayList3.add(obj3);
                }
            }
            List list3 = (List) arrayList3;

            ((TextView) binding.helper).setText(str);
            // Only the filtered covers are shown in this row; the demo lists travel only inside
            // the ScrollRequest objects.
            fullPackStyleViewHolder.fullPackAdapter.submitList(list);
            // The two requests differ only in kind; both get the same section, title and three
            // lists, built fresh on each bind.
            CommonUtils.setOnClickAction((TextView) binding.helper, new ScrollRequest(fullPackStyleViewHolder, aIPhotosV3StyleBean, str, list, list2, list3, 0));
            CommonUtils.setOnClickAction((TextView) binding.extra, new ScrollRequest(fullPackStyleViewHolder, aIPhotosV3StyleBean, str, list, list2, list3, 1));
        }
    }
}
