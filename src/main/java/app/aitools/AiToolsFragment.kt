package app.aitools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.enhance.MixedItemDiffCallback
import app.tasks4.TaskRunner
import app.tools.AiToolCardBuilder
import app.ui.adapter.AiToolsAdapter
import app.viewmodel.AiToolViewModel
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.databinding.FragmentAiToolsBinding
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import kotlinx.coroutines.launch

/**
 * The Tools tab of MainActivity: one card per tool that the server lists (home/tools, loaded by
 * AiToolViewModel); a card click opens its tool through the router (HomeClickHandler kind 0), the
 * pro icon the paywall (any other kind).
 */
class AiToolsFragment : BindingFragment<FragmentAiToolsBinding>() {
    val viewModel: Lazy<AiToolViewModel> = viewModels()
    var adapter: AiToolsAdapter? = null

    override fun createBinding(): FragmentAiToolsBinding = FragmentAiToolsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AiToolsAdapter(MixedItemDiffCallback(6))
        adapter.helper = HomeClickHandler(this, 0)
        val list = view.findViewById<RecyclerView>(R.id.rv_tools)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        this.adapter = adapter
        CommonUtils.setOnClickAction(view.findViewById(R.id.iv_pro), HomeClickHandler(this, 1))
        // Each list the view model holds becomes the cards (AiToolCardBuilder's default kind).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.value.stateFlowD.collect(AiToolCardBuilder(5, adapter, this@AiToolsFragment))
        }
        // Loads the list when the network is up.
        TaskRunner(15, this).run()
    }
}
