/*
 * ViewModel holding an AvatarListRepository, with a static helper that turns a list of RefaceBean
 * categories into RefaceResultPatternBean entries.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;

import com.ai.avatar.face.portrait.app.model.RefaceBean;
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean;
import com.ai.avatar.face.portrait.app.model.RefaceSubBean;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FaceResultViewModel extends ViewModel {
    public final AvatarListRepository repository = new AvatarListRepository();

    /**
     * Walks list in order and skips any bean whose cateId equals excludedCateId. For each other
     * bean it picks one resource by index and builds a pattern from the bean's category id and
     * name, that resource's style id and preview URL, and patternFlag.
     */
    public static final ArrayList buildResultPatterns(FaceResultViewModel faceResultViewModel,
                                               String excludedCateId, List list, boolean patternFlag) {
        ArrayList arrayList = new ArrayList();
        // The cast is unchecked. An element that is not a RefaceBean throws ClassCastException
        // when the loop reaches it.
        for (RefaceBean refaceBean : (List<RefaceBean>) list) {
            // Intrinsics.areEqual accepts nulls, so a null excludedCateId skips only beans whose
            // cateId is also null.
            if (!Intrinsics.areEqual(excludedCateId, refaceBean.getCateId())) {
                int size = refaceBean.getResources().size();
                yn.o04c random = yn.o05v.a;
                // nextInt(size) is called with the bean's resource count, and the result is used
                // directly as an index into getResources().
                int nextInt = yn.o05v.b.p011().nextInt(size);
                RefaceSubBean refaceSubBean = (RefaceSubBean) refaceBean.getResources().get(nextInt);
                arrayList.add(
                        new RefaceResultPatternBean(refaceBean.getCateId(), refaceBean.getCateName(),
                                refaceSubBean.getSty_id(), refaceSubBean.getPreviewUrl(), patternFlag));
            }
        }
        return arrayList;
    }
}
