package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * A named subclass keeps List<String> in its generic superclass at runtime.
 */
class NavigationStackTypeToken : o01z<List<String>>()
