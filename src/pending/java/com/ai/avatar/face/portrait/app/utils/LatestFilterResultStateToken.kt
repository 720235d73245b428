package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialFilterResultStateToken, but a separate class.
 */
class LatestFilterResultStateToken : o01z<FilterResultState>()
