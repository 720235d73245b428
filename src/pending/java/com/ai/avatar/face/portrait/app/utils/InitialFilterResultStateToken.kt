package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestFilterResultStateToken, but a separate class.
 */
class InitialFilterResultStateToken : o01z<FilterResultState>()
