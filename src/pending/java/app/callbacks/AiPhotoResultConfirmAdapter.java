package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import types.TypeMarker;

/**
 * Declares no members; it only fixes the type argument
 * SecondaryEditSessionHelper.AiPhotoResultConfirmState.
 */
public final class AiPhotoResultConfirmAdapter extends TypeMarker<SecondaryEditSessionHelper.AiPhotoResultConfirmState> {
}
