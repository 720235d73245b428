package com.ai.avatar.face.portrait.app.utils

import app.retouch.RetouchRootState
import zk.o01z

/**
 * Subclassing keeps the RetouchRootState type argument readable by reflection on this class.
 */
class RetouchRootStateToken : o01z<RetouchRootState>()
