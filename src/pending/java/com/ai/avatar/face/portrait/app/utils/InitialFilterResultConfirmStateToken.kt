package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestFilterResultConfirmStateToken, but a separate class.
 */
class InitialFilterResultConfirmStateToken : o01z<FilterResultConfirmState>()
