package coroutines

import android.app.Activity
import android.content.Intent
import com.ai.avatar.face.portrait.app.model.FilterSubBean
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterDetailActivity

/**
 * The style tap of the filter lists: the tapped style opens its detail screen. Kind 1 is
 * FilterActivity's inner lists (FilterContainerAdapter's item tap; the header tap goes to
 * CallbackDispatcher 10); kind 2 is FilterAllActivity's grid, which also passes on the category it
 * shows.
 */
class ActivityCallback(private val kind: Int, private val activity: Activity) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val bean = item as FilterSubBean
        val intent = Intent(activity, FilterDetailActivity::class.java)
            .putExtra("filter_sty_id", bean.sty_id)
            .putExtra("filter_sty_display", bean.styleName)
        if (kind == 2) {
            intent.putExtra("filter_cate_id", activity.intent.getStringExtra("filter_cate_id"))
                .putExtra("filter_cate_name", activity.intent.getStringExtra("filter_cate_name"))
        }
        activity.startActivity(intent)
    }
}
