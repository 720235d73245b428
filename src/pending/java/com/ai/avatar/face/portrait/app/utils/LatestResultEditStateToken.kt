package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialResultEditStateToken, but a separate class.
 */
class LatestResultEditStateToken : o01z<ResultEditState>()
