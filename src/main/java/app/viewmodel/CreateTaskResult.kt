package app.viewmodel

import com.ai.avatar.face.portrait.app.model.CreatingAvatarBean

/** A photo task request's answer: the created task (null when none) and the server's ret (or -101/-103). */
data class CreateTaskResult(
    val data: CreatingAvatarBean?,
    val ret: Int,
)
