package com.ai.avatar.face.portrait.app.utils

import zk.o01z

/**
 * The type argument is fixed in this class's supertype, so reflection retains it.
 */
class AiPhotoResultConfirmStateToken :
        o01z<SecondaryEditSessionHelper.AiPhotoResultConfirmState>()
