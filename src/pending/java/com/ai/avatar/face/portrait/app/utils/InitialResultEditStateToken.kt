package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestResultEditStateToken, but a separate class.
 */
class InitialResultEditStateToken : o01z<ResultEditState>()
