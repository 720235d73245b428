/*
 * Lazily computes one of three values for a feature intro activity, and the kind given to the
 * constructor picks which one. Kind 0 reads the non-blank detail paths from the intent. Kind 1
 * validates the activity's photo list. Any other kind reads the show-detail-image flag. Both list
 * cases return an empty list instead of null.
 */
package app.feature.photo;

import kotlin.text.StringsKt;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class DetailImageLoader implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so one instance always produces the same kind of
     * result.
     */
    public final int kind;
    public final BaseFeatureIntroActivity activity;

    public DetailImageLoader(BaseFeatureIntroActivity baseFeatureIntroActivity, int i) {
        this.kind = i;
        this.activity = baseFeatureIntroActivity;
    }

    @Override
    public final Object invoke() {
        Object obj;
        Object obj2;
        switch (this.kind) {
            default:
                // A missing extra counts as true, so the detail image shows unless the intent sets
                // the flag to false.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("extra_show_detail_image", true));
            case 1:
                // Only keep the list when every entry is a non-blank path to an existing file
                List list = (List) this.activity.photoListLazy.getValue();
                // An empty photo list is handled like a rejected one and ends as an empty list.
                if (!((Collection) list).isEmpty()) {
                    obj = list;
                    Iterable iterable = (Iterable) list;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            // One blank entry or missing file drops the whole list; for example,
                            // ["a.jpg", ""] returns an empty list even when a.jpg exists.
                            if (StringsKt.isBlank(str) || !new File(str).isFile()) {
                                obj = null;
                                break;
                            }
                        }
                    }
                } else {
                    obj = null;
                }
                if (obj == null) {
                    return CollectionsKt.emptyList();
                }
                return obj;
            case 0:
                BaseFeatureIntroActivity baseFeatureIntroActivity = this.activity;
                // A missing extra gives null here, which the check below turns into an empty list.
                ArrayList<String> stringArrayListExtra = baseFeatureIntroActivity.getIntent().getStringArrayListExtra("extra_detail_paths");
                if (stringArrayListExtra != null) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = stringArrayListExtra.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        String str2 = (String) next;
                        // A null element throws here instead of being skipped.
                        Intrinsics.checkNotNull(str2);
                        // Blank entries are dropped one at a time, unlike kind 1, and files are
                        // not checked for existence; for example, ["p", " "] returns ["p"].
                        if (!StringsKt.isBlank(str2)) {
                            arrayList.add(next);
                        }
                    }
                    obj2 = arrayList;
                } else {
                    obj2 = null;
                }
                if (obj2 == null) {
                    return CollectionsKt.emptyList();
                }
                return obj2;
        }
    }
}
