package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialRemoveObjectStateToken, but a separate class.
 */
class LatestRemoveObjectStateToken : o01z<RemoveObjectState>()
