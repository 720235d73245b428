package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestRemoveObjectStateToken, but a separate class.
 */
class InitialRemoveObjectStateToken : o01z<RemoveObjectState>()
