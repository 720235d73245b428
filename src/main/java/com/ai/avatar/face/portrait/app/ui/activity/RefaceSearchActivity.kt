/*
 * Runs a search screen: the user types a query, and results show in a two-column grid, or a
 * no-results message shows instead. When neither is showing, a row of recent query tags appears.
 * initViews wires the grid, the search field, the buttons and the tag list, each to a
 * RefaceSearchCallback with its own integer kind, and then shows the stored tags. performSearch
 * moves the query to the front of a tag list, saves at most ten entries as JSON in MMKV, and
 * starts the view model search on the IO dispatcher. Back first returns from results to the tags
 * before it leaves the screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity

import app.ui.adapter.RefacePatternAdapter
import app.ui.adapter.TagAdapter
import android.os.Bundle
import android.support.v4.media.session.o02z
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.BaseActivity
import app.callbacks.RefaceSearchCallback
import app.callbacks.SearchEditorActionListener
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.ai.avatar.face.portrait.app.utils.MultiScreenTextWatcher
import com.bumptech.glide.o06f
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.databinding.ActivityRefaceSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.RefaceSearchViewModel
import app.viewmodel.search

class RefaceSearchActivity : BaseActivity<ActivityRefaceSearchBinding>() {

    val viewModel: RefaceSearchViewModel by viewModels()

    override fun createBinding(): ActivityRefaceSearchBinding =
        ActivityRefaceSearchBinding.inflate(layoutInflater)

    /**
     * When the result grid or the empty-result message is showing, back clears both, empties the
     * field and shows the tags again; it leaves the screen only when neither is visible.
     */
    override fun dispatchBackPress() {
        if (binding.contentRv.isVisible || binding.noResults.isVisible) {
            binding.contentRv.visibility = View.GONE
            binding.noResults.visibility = View.GONE
            binding.etSearch.setText(null)
            refreshRecentTags()
        } else {
            super.dispatchBackPress()
        }
    }

    override fun initViews() {
        binding.contentRv.run {
            layoutManager = GridLayoutManager(this@RefaceSearchActivity, 2)
            // The integer given to RefaceSearchCallback picks its action, and this screen uses
            // kinds 0 to 5, one for each view or event.
            adapter = RefacePatternAdapter(RefaceSearchCallback(this@RefaceSearchActivity, 0))
        }
        binding.etSearch.run {
            setOnEditorActionListener(SearchEditorActionListener(this@RefaceSearchActivity, 0))
            addTextChangedListener(MultiScreenTextWatcher(1, this@RefaceSearchActivity))
            requestFocus()
        }
        CommonUtils.setOnClickAction(binding.close, RefaceSearchCallback(this, 1))
        CommonUtils.setOnClickAction(binding.cancel, RefaceSearchCallback(this, 2))
        binding.tagRv.run {
            adapter = TagAdapter(
                RefaceSearchCallback(
                    this@RefaceSearchActivity,
                    3
                )
            )
            layoutManager = FlexboxLayoutManager(this@RefaceSearchActivity).apply {
                flexDirection = FlexDirection.ROW
            }
        }
        refreshRecentTags()
        CommonUtils.setOnClickAction(binding.delete, RefaceSearchCallback(this, 4))
    }

    fun performSearch(query: String?) {
        CommonUtils.hideKeyboard(this)
        binding.recent.isVisible = false
        // A null or blank query skips the event, the tag storage and the search, and shows the
        // empty-result message at once.
        if (query.isNullOrBlank()) {
            binding.noResults.isVisible = true
            binding.contentRv.isVisible = false
        } else {
            // Base64.DEFAULT wraps long output and ends it with a newline, so the bundled string
            // has line breaks. The bytes come from the platform default charset.
            val base64Query = Base64.encodeToString(query.toByteArray(), Base64.DEFAULT)
            val bundle = Bundle().apply {
                putString("content", base64Query)
            }
            o02z.t(bundle, "swap_search_go")
            try {
                val recentTags = o06f.m()
                // Removing the query before inserting it keeps each query in the list only once:
                // searching "cat" with ["dog","cat"] gives ["cat","dog"].
                if (recentTags.contains(query)) {
                    recentTags.remove(query)
                }
                recentTags.add(0, query)
                // Only the ten most recent tags are stored
                val limitedTags = if (recentTags.size > 10) recentTags.subList(0, 10) else recentTags

                // With eleven entries after the insert, subList(0, 10) drops the last, oldest one
                // before the list is serialized.
                val json = Gson().toJson(limitedTags)
                MMKV.defaultMMKV().encode("pref_recent_tags", json)

            } catch (e: Exception) {
                // A failure while reading or writing tags is only printed, so the search below
                // still runs.
                e.printStackTrace()
            }
            val onResult = RefaceSearchCallback(this, 5)
            // The search runs in viewModelScope, so it is cancelled along with the view model.
            // Kind 5 of the callback receives the result.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.search(query, onResult)
            }
        }
    }

    /**
     * The cast needs the TagAdapter that initViews sets before its first call here. An empty list
     * hides the whole recent section.
     */
    fun refreshRecentTags() {
        val recentTags = o06f.m()
        if (recentTags.isNotEmpty()) {
            (binding.tagRv.adapter as TagAdapter).submitList(recentTags)
            binding.recent.isVisible = true
        } else {
            binding.recent.isVisible = false
        }
    }

    companion object {
        /** The screen's starting state value, read by its Java listeners. */
        const val INITIAL_STATE = 0
    }
}
