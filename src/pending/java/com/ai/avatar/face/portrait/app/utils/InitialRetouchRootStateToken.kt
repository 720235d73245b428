package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchRootState
import zk.o01z

/**
 * Same type argument as LatestRetouchRootStateToken, but a separate class.
 */
class InitialRetouchRootStateToken : o01z<RetouchRootState>()
