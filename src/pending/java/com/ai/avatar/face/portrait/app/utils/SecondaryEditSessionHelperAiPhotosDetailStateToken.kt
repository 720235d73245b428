package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Subclassing keeps the state type argument readable by reflection on this class.
 */
class AiPhotosDetailStateToken : o01z<SecondaryEditSessionHelper.AiPhotosDetailState>()
