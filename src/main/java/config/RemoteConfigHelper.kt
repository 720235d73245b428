package config

import android.support.v4.media.session.o02z

/** The view models' access to the remote values: creating one makes sure the remote config the values come from is set up. */
class RemoteConfigHelper {
    init {
        o02z.k()
    }
}
