package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestEnhanceResultStateToken, but a separate class.
 */
class InitialEnhanceResultStateToken : o01z<EnhanceResultState>()
