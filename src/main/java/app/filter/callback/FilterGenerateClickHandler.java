/*
 * Handles three callbacks for FilterGenerateActivity, chosen by mode at construction. Mode 0 takes
 * a clicked View and finishes the screen with cleanup. Mode 1 takes a clicked View and starts
 * generation. Any other mode takes a cached FilterCacheBean and sets the activity's progress from
 * it: it parses the JSON into a list of FilterBean, picks the entry whose cateId matches the
 * activity's cateId, then the sub-entry whose sty_id matches the activity's style, and copies that
 * sub-entry's config judgeNum into progress.
 */
package app.filter.callback;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.Config;
import com.ai.avatar.face.portrait.app.model.FilterBean;
import com.ai.avatar.face.portrait.app.model.FilterCacheBean;
import com.ai.avatar.face.portrait.app.model.FilterSubBean;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterGenerateActivity;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterGenerateClickHandler implements Function1 {

    public final int mode;

    public final FilterGenerateActivity activity;

    public FilterGenerateClickHandler(FilterGenerateActivity filterGenerateActivity, int i) {
        this.mode = i;
        this.activity = filterGenerateActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;

        FilterGenerateActivity activity = this.activity;

        switch (mode) {
            case 0: {

                View view = (View) obj;

                int i2 = FilterGenerateActivity.DEFAULT_FROM;
                // Throws if the View is null, before the activity is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                activity.finishWithCleanup();
                return unit;
            }
            case 1: {

                View view = (View) obj;

                int i3 = FilterGenerateActivity.DEFAULT_FROM;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.startGeneration();
                return unit;
            }
            default:
                FilterCacheBean filterCacheBean = (FilterCacheBean) obj;

                int i4 = FilterGenerateActivity.DEFAULT_FROM;

                // A null bean, or a null or empty JSON string, leaves progress as it was.
                if (filterCacheBean != null) {
                    String json = filterCacheBean.getJson();
                    if (json != null && json.length() > 0) {
                        try {
                            // Gson throws on malformed JSON; the catch below prints the stack
                            // trace and progress keeps its old value.
                            Object fromJson = new Gson().fromJson(filterCacheBean.getJson(), new FilterBeanListTypeToken().getType());
                            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");

                            // Find the category this screen was opened for
                            Iterator it = ((Iterable) (List) fromJson).iterator();
                            Object obj2;
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if (Intrinsics.areEqual(((FilterBean) next).getCateId(), activity.cateId)) {
                                        obj2 = next;
                                        break;
                                    }
                                } else {
                                    obj2 = null;
                                    break;
                                }
                            }
                            FilterBean filterBean = (FilterBean) obj2;
                            // obj3 stays null when no category matched, when the match had no
                            // categoryList, or when no sub-entry's sty_id equals the activity's
                            // style.
                            Object obj3 = null;
                            FilterSubBean filterSubBean = null;
                            if (filterBean != null) {
                                List<FilterSubBean> categoryList = filterBean.getCategoryList();
                                if (categoryList != null) {
                                    for (Object next3 : categoryList) {
                                        if (Intrinsics.areEqual(((FilterSubBean) next3).getSty_id(), activity.style)) {
                                            obj3 = next3;
                                            break;
                                        }
                                    }
                                    filterSubBean = (FilterSubBean) obj3;
                                }
                            }

                            Config config;
                            int judgeNum;
                            // Worked case: a matching sub-entry whose config has judgeNum 3 sets
                            // progress to 3; a match without a config, or no match at all, sets
                            // progress to 0.
                            if (obj3 != null && (config = filterSubBean.getConfig()) != null) {
                                judgeNum = config.getJudgeNum();
                            } else {
                                judgeNum = 0;
                            }
                            // Unlike the early exits above, a successfully parsed list always
                            // overwrites progress, even with 0.
                            activity.progress = judgeNum;
                            return unit;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                return unit;
        }
    }
}
