package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialRemoveObjectResultStateToken, but a separate class.
 */
class LatestRemoveObjectResultStateToken : o01z<RemoveObjectResultState>()
