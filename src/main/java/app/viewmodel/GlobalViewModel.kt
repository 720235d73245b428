package app.viewmodel

// The app-wide view model that the screens share through o05v.p011 is StyleViewModel2; its callers
// name it GlobalViewModel.
typealias GlobalViewModel = StyleViewModel2
