package app.dialog;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;

/**
 * Receives add and remove events for photos. getMaxUploadBytes gives the largest photo file, in
 * bytes, that the screen uploads.
 */
public interface PhotoSelectCallback {
   void onPhotoAdded(String path, SelectPhotoBean photo);

   void onPhotoRemoved(String path, SelectPhotoBean photo);

   int getMaxUploadBytes();
}
