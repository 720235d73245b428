package viewmodel

// The app-wide view model that the screens share through o05v.p011 is app.viewmodel.StyleViewModel2;
// its callers name it GlobalViewModel.
typealias GlobalViewModel = app.viewmodel.StyleViewModel2
