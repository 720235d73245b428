/*
 * Searches reface styles by keyword. filterResultPatterns walks every category and its resources,
 * in order, and turns each resource with a tag containing the keyword into a
 * RefaceResultPatternBean that carries the category, style id, preview URL and the flag z.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.avatarcache.AvatarListRepository;

import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.model.RefaceSubBean;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RefaceSearchViewModel extends ViewModel {
    public final AvatarListRepository repository = new AvatarListRepository();

    public static final ArrayList filterResultPatterns(RefaceSearchViewModel viewModel, String keyword, List refaceRes, boolean z) {
        ArrayList arrayList2 = new ArrayList();

        for (RefaceBean refaceBean : (List<RefaceBean>) refaceRes) {
            for (RefaceSubBean refaceSubBean : refaceBean.getResources()) {
                String tags = refaceSubBean.getTags();
                // Resources with an empty tag string are skipped, so they never match, not even an
                // empty keyword.
                if (tags.length() == 0) {
                    continue;
                }
                ArrayList arrayList = new ArrayList();
                // Tags are split on commas without trimming, so "cat, dog" yields "cat" and "
                // dog"; substring matching still finds "dog" in " dog".
                if (StringsKt.contains(tags, ",", false)) {
                    // Tags are lowercased, as is the keyword before comparing.
                    String txt = tags.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(txt, "toLowerCase(...)");
                    arrayList.addAll((Collection) StringsKt.split(txt, new String[]{","}, false, 0));
                } else {
                    arrayList.add(tags.toLowerCase(Locale.ROOT));
                }
                Iterator tagIterator = arrayList.iterator();
                while (tagIterator.hasNext()) {
                    String tag = (String) tagIterator.next();
                    String lowerCase = keyword.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Plain substring match. For example, tags "Cat,Dog" with keyword "DO" become
                    // "cat" and "dog"; "dog" contains "do", so one bean is added. An empty keyword
                    // matches every non-empty tag.
                    if (StringsKt.contains(tag, lowerCase, false)) {
                        arrayList2.add(
                                new RefaceResultPatternBean(
                                        refaceBean.getCateId(),
                                        refaceBean.getCateName(),
                                        refaceSubBean.getSty_id(),
                                        refaceSubBean.getPreviewUrl(),
                                        z
                                )
                        );
                        // Stops at the first matching tag, so each resource is added at most once.
                        break;
                    }
                }
            }
        }
        return arrayList2;
    }
}
