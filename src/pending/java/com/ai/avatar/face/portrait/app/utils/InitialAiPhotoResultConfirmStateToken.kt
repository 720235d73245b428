package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as LatestAiPhotoResultConfirmStateToken, but a separate class.
 */
class InitialAiPhotoResultConfirmStateToken : o01z<SecondaryEditSessionHelper.AiPhotoResultConfirmState>()
