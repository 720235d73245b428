package app.media.view

import com.ai.avatar.face.portrait.app.R

/** What an error panel (PageErrTipsView) shows: its picture and its message. */
enum class ErrorType(@JvmField val iconRes: Int, @JvmField val message: Int) {
    NETWORK(R.drawable.network_error, R.string.hint_no_network),
    NO_CONTENT(R.drawable.img_filter_empty, R.string.hint_no_content),
    UNKNOWN(R.drawable.network_error, R.string.ops_something_went_wrong),
}
