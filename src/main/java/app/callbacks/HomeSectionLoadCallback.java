/*
 * Drives the screen that lists all items of one home section. Mode 0 sends a back press through
 * the activity's dispatcher. Any other mode takes a MundoSectionsBean and replaces the section
 * name and each item's title and remark with the localized text where LanguageUtils yields a
 * non-empty string. It then sets the toolbar text and submits the items to the RecyclerView's
 * HomeSectionAdapter.
 */
package app.callbacks;

import android.widget.TextView;

import com.ai.avatar.face.portrait.app.model.MundoBean;
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean;
import com.ai.avatar.face.portrait.app.ui.activity.HomeSectionAllActivity;
import com.ai.avatar.face.portrait.app.utils.LanguageUtils;

import java.util.Collection;
import java.util.Iterator;

import app.ui.adapter.HomeSectionAdapter;
import app.databinding.HomeSectionAllBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * Callbacks for {@link HomeSectionAllActivity}: mode 0 handles the back button, the other
 * modes show a loaded section.
 */
public final class HomeSectionLoadCallback implements Function1<Object, Object> {

    /** Selects which callback body runs. */
    public final int mode;

    /** Hosting activity. */
    public final HomeSectionAllActivity activity;

    public HomeSectionLoadCallback(HomeSectionAllActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        // The mode is fixed at construction, so one instance always takes the same branch.
        switch (mode) {
            case 0: {
                HomeSectionAllActivity activity = this.activity;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                /* Localize the section name and the item titles and remarks where a
                 * translation exists, then hand the items to the list adapter. */
                MundoSectionsBean sectionsBean = (MundoSectionsBean) p;
                // A null bean or an empty resource list leaves the toolbar and the list untouched;
                // nothing is cleared.
                if (sectionsBean != null && !((Collection<?>) sectionsBean.getResource()).isEmpty()) {
                    String rawLang = sectionsBean.getLans();
                    String resolvedLang = rawLang != null ? LanguageUtils.getLocalizedText(rawLang) : null;
                    // A null or empty result from getLocalizedText keeps the existing section
                    // name.
                    if (resolvedLang != null && resolvedLang.length() != 0) {
                        sectionsBean.setSectionName(resolvedLang);
                    }
                    HomeSectionAllActivity activity = this.activity;
                    ((TextView) ((HomeSectionAllBinding) activity.getBinding()).toolbar.helper)
                            .setText(sectionsBean.getSectionName());
                    // Items are changed in place, so the same objects later passed to submitList
                    // carry the localized title and remark.
                    Iterator<?> itRemark = ((Iterable<?>) sectionsBean.getResource()).iterator();
                    while (itRemark.hasNext()) {
                        MundoBean item = (MundoBean) itRemark.next();
                        String titleLang = item.getLans();
                        String resolvedTitle = titleLang != null ? LanguageUtils.getLocalizedText(titleLang) : null;
                        if (resolvedTitle != null && resolvedTitle.length() != 0) {
                            item.setTitle(resolvedTitle);
                        }
                        String remarkLang = item.getRemarkLans();
                        String resolvedRemark = remarkLang != null ? LanguageUtils.getLocalizedText(remarkLang) : null;
                        if (resolvedRemark != null && resolvedRemark.length() != 0) {
                            item.setRemark(resolvedRemark);
                        }
                    }
                    ListAdapter homeSectionAdapter = null;
                    Adapter rvAdapter =
                            ((HomeSectionAllBinding) this.activity.getBinding()).recyclerView.getAdapter();
                    // If the RecyclerView has no adapter, or one of another type, the cast is
                    // skipped and no list is submitted.
                    if (rvAdapter instanceof HomeSectionAdapter) homeSectionAdapter = (HomeSectionAdapter) rvAdapter;
                    if (homeSectionAdapter != null) {
                        homeSectionAdapter.submitList(sectionsBean.getResource());
                    }
                }
                // Both branches return Unit because Function1 must return a value.
                return Unit.INSTANCE;
            }
        }
    }
}
