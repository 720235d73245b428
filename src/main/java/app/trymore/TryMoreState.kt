package app.trymore

import app.mundo.TitleTabBarItem
import com.ai.avatar.face.portrait.app.model.MundoSectionsBean

/** What the Try More page shows: an error text, the sections with their tabs, and whether it is loading. */
data class TryMoreState(
    val error: String? = null,
    val sections: List<MundoSectionsBean> = emptyList(),
    val tabs: List<TitleTabBarItem> = emptyList(),
    val isLoading: Boolean = false,
)
