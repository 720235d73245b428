/*
 * Acts as a callback for FilterAllActivity whose caseIndex picks the action: case 0 presses back,
 * any other case localizes the given styles' names and shows them in the list, or, if the list is
 * null or empty and the intent has from_ddl, opens FilterActivity instead.
 */
package app.filter.callback

import android.content.Intent
import com.ai.avatar.face.portrait.app.model.FilterSubBean
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterActivity
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterAllActivity
import app.ui.adapter.FilterAdapter as FilterAllAdapter
import databinding.ActivityFilterAllBinding
import com.ai.avatar.face.portrait.app.utils.LanguageUtils

class FilterAllCallback(
    private val activity: FilterAllActivity,
    private val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * Returns Unit on every path; p1 is read only outside case 0, where it must be null or a List
     * or the cast throws.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // 返回
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val filteredStyles = p1 as List<FilterSubBean>?

                if (!filteredStyles.isNullOrEmpty()) {
                    // 根据当前语言映射 styleName
                    filteredStyles.forEach { style ->
                        val name = style.lans?.let { LanguageUtils.localize(it) }
                        // A style with no localized name keeps its current styleName. The list
                        // items are changed in place before submitList.
                        if (!name.isNullOrEmpty()) {
                            style.styleName = name
                        }
                    }
                    ((activity.binding as ActivityFilterAllBinding).recyclerView.adapter as FilterAllAdapter).submitList(filteredStyles)
                } else {
                    // 无风格数据且带 from_ddl 时改为打开 FilterActivity
                    if (activity.intent.getBooleanExtra("from_ddl", false)) {
                        activity.startActivity(Intent(activity, FilterActivity::class.java))
                        // Finishing after the start closes this empty screen, so pressing back in
                        // FilterActivity does not return to it.
                        activity.finish()
                    }
                }
                Unit
            }
        }
    }
}
