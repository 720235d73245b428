package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * A named subclass keeps Map<String, String> in its generic superclass signature.
 */
class PageStatesTypeToken : o01z<Map<String, String>>()
