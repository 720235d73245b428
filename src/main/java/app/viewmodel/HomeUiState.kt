package app.viewmodel

/** Where the home tab's load stands (HomeViewModel.homeState). */
sealed interface HomeUiState

/** Nothing asked yet. */
data object InitialUiState : HomeUiState

/** A load is running. */
data object LoadingUiState : HomeUiState

/** The server answered with no home map. */
data object EmptyUiState : HomeUiState

/** The home map could not be fetched. */
data object HomeLoadFailed : HomeUiState
