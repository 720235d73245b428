package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialFilterResultConfirmStateToken, but a separate class.
 */
class LatestFilterResultConfirmStateToken : o01z<FilterResultConfirmState>()
