package app.callbacks

import com.ai.avatar.face.portrait.app.model.RefaceResultPatternBean

/** Told on the main thread the reface styles whose tags match a query as typed, main categories first. */
interface RefaceStyleHost : (List<RefaceResultPatternBean>) -> Unit
