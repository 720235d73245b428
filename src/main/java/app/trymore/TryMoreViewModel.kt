package app.trymore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mundo.TitleTabBarItem
import app.viewmodel.refreshTryMore
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean
import kotlinx.coroutines.launch

/** State of the Try More page; refresh loads the sections, cached ones first. */
class TryMoreViewModel : ViewModel() {

    val state: MutableLiveData<TryMoreState> = MutableLiveData(TryMoreState())

    val registry = TryMoreRegistry()

    /** isActive ignores the cache and asks the server for the whole list. */
    fun refresh(isActive: Boolean) {
        viewModelScope.launch { refreshTryMore(isActive) }
    }

    companion object {
        /** One tab per section, titled with the section name and pointing at its page. */
        @JvmStatic
        fun buildTabs(sections: List<MundoSectionsBean>): List<TitleTabBarItem> =
            sections.mapIndexed { index, section -> TitleTabBarItem(section.sectionName, index) }
    }
}
