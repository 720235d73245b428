package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialEnhanceResultStateToken, but a separate class.
 */
class LatestEnhanceResultStateToken : o01z<EnhanceResultState>()
