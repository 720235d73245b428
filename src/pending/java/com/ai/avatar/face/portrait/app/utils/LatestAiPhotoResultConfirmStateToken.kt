package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * Same type argument as InitialAiPhotoResultConfirmStateToken, but a separate class.
 */
class LatestAiPhotoResultConfirmStateToken : o01z<SecondaryEditSessionHelper.AiPhotoResultConfirmState>()
