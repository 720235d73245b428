package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * A named subclass whose generic superclass argument is plain Any.
 */
class AnyPageStateToken : o01z<Any>()
