package app.viewmodel

import androidx.lifecycle.ViewModel
import app.avatarcache.AvatarListRepository

/** Looks a filter or reface style up in the cached style lists by its ids. */
class StyleLookupViewModel : ViewModel() {
    val repository = AvatarListRepository()
}
