package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialRestoreResultStateToken, but a separate class.
 */
class LatestRestoreResultStateToken : o01z<RestoreResultState>()
