/*
 * Handles RefaceSearchActivity events by the fixed caseIndex: opening a chosen pattern, clearing
 * the input, back handling, searching a tapped tag, clearing recent tags and, by default, showing
 * search results. The results list and the no-results view are shown one at a time. The back case
 * uses their visibility to choose between resetting to recent tags and finishing.
 */
package app.callbacks

import android.view.View
import app.animation.LazyFactory
import app.ui.adapter.RefacePatternAdapter
import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean
import com.ai.avatar.face.portrait.app.ui.activity.RefaceSearchActivity
import com.tencent.mmkv.MMKV

class RefaceSearchCallback(val activity: RefaceSearchActivity, val caseIndex: Int) :
    (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val bean = o as RefaceResultPatternBean
                // The bean's sty_id, cateId, cateName and isMore are handed to o06f.Z, with the
                // remaining arguments fixed.
                com.bumptech.glide.o06f.Z(
                    activity,
                    bean.sty_id,
                    bean.cateId,
                    bean.cateName,
                    bean.isMore,
                    null,
                    false,
                    false,
                    null,
                    LazyFactory(29),
                    992
                )
            }

            1 -> {
                val v = o as View
                activity.binding.searchInput.setText(null)
                activity.binding.close.visibility = View.GONE
            }

            2 -> {
                val v = o as View
                // With results or the empty state on screen, go back to the recent tags; otherwise leave
                if (activity.binding.contentRv.visibility == View.VISIBLE ||
                    activity.binding.noResults.visibility == View.VISIBLE
                ) {
                    // Resetting hides both views and empties the input before refreshRecentTags,
                    // so a later back press with neither view visible finishes the activity.
                    activity.binding.contentRv.visibility = View.GONE
                    activity.binding.noResults.visibility = View.GONE
                    activity.binding.searchInput.setText(null)
                    activity.refreshRecentTags()
                } else {
                    activity.finish()
                }
            }

            3 -> {
                val query = o as String
                activity.binding.searchInput.setText(query)
                // The tapped query goes into the input first, so the field matches what
                // performSearch receives.
                activity.performSearch(query)
            }

            4 -> {
                val v = o as View
                // Writing an empty string under pref_recent_tags clears the stored tags before
                // refreshRecentTags is called.
                MMKV.defaultMMKV().encode("pref_recent_tags", "")
                activity.refreshRecentTags()
            }

            else -> {
                // A null list and an empty list both show the no-results view; only a non-empty
                // list is submitted to the adapter.
                val d = o as List<RefaceResultPatternBean>?
                if (!d.isNullOrEmpty()) {
                    android.support.v4.media.session.o02z.t(null, "swap_search_succeed")
                    activity.binding.noResults.visibility = View.GONE
                    activity.binding.contentRv.visibility = View.VISIBLE
                    (activity.binding.contentRv.adapter as RefacePatternAdapter).submitList(
                        d
                    )
                } else {
                    android.support.v4.media.session.o02z.t(null, "swap_search_nothing")
                    activity.binding.noResults.visibility = View.VISIBLE
                    activity.binding.contentRv.visibility = View.GONE
                }
            }
        }
        return Unit
    }
}
