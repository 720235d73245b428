package app.callbacks

import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean

/** Told on the main thread the reface styles whose tags match a search, main categories first. */
interface RefaceSearchHost : (List<RefaceResultPatternBean>) -> Unit
