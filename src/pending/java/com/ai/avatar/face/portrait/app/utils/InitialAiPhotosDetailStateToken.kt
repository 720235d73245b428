package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestAiPhotosDetailStateToken, but a separate class.
 */
class InitialAiPhotosDetailStateToken : o01z<SecondaryEditSessionHelper.AiPhotosDetailState>()
