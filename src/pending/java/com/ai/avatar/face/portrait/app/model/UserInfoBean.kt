package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import tk.o02z

@Keep
data class UserInfoBean(
    @o02z("uid") val uid: String? = null,
    @o02z("remain") val remain: Int = 0,
    @o02z("created") val created: Long = 0,
    @o02z("activeCoin") val activeCoin: Int = 0,
    @o02z("had_sub") val hadSub: Boolean = false
)
