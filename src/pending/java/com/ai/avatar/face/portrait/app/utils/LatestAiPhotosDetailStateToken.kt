package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialAiPhotosDetailStateToken, but a separate class.
 */
class LatestAiPhotosDetailStateToken : o01z<SecondaryEditSessionHelper.AiPhotosDetailState>()
