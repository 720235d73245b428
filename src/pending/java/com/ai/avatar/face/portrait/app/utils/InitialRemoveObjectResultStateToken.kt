package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestRemoveObjectResultStateToken, but a separate class.
 */
class InitialRemoveObjectResultStateToken : o01z<RemoveObjectResultState>()
