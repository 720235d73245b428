package app.viewmodel

/** The app-wide view model (kept in o05v.p011) under the name the code of this package uses. */
typealias GlobalViewModel = StyleViewModel2
