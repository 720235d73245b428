package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestRestoreResultStateToken, but a separate class.
 */
class InitialRestoreResultStateToken : o01z<RestoreResultState>()
