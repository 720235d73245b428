package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchRootState
import zk.o01z

/**
 * Same type argument as InitialRetouchRootStateToken, but a separate class.
 */
class LatestRetouchRootStateToken : o01z<RetouchRootState>()
