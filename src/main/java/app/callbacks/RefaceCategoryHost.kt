package app.callbacks

import com.ai.avatar.face.portrait.app.model.RefaceBean

/** Told on the main thread the reface category found for an id (null when none). */
interface RefaceCategoryHost : (RefaceBean?) -> Unit
