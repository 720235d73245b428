package session

import com.google.firebase.inject.Provider

/** The sessions component that o05v.e looks up in the Firebase component registry. */
interface SessionComponent {
    val sharedSessionRepositoryProvider: Provider<AdInfo>
}
