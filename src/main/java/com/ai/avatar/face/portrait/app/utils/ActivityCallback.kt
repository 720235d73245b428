package com.ai.avatar.face.portrait.app.utils

import com.ai.avatar.face.portrait.app.model.FilterCacheBean
import com.ai.avatar.face.portrait.app.ui.activity.MainActivity

/**
 * The callback of the main screen's filter-category lookup, chosen by kind. Kind 10 gets the
 * filter list the shared view model has just fetched (null when the fetch failed) and opens the
 * category [categoryKey] from it; a missing list or category opens nothing.
 */
class ActivityCallback(
    private val kind: Int,
    private val activity: MainActivity,
    private val categoryKey: String
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            10 -> {
                val bean = activity.mainViewModel.findFilterCategory(result as FilterCacheBean?, categoryKey)
                    ?: return
                MainActivity.openFilterAll(activity, categoryKey, bean.cateName, bean.lans)
            }
        }
    }
}
