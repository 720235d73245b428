package viewmodel

import androidx.lifecycle.ViewModel

/** The AI photo detail screen's view model: its scope runs the result loading, so leaving the screen stops it. */
class AIPhotosViewModel : ViewModel()
