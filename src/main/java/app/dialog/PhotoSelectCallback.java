package app.dialog;

import com.ai.avatar.face.portrait.app.model.SelectPhotoBean;

/**
 * Receives add and remove events for photos. getSelectedCount reports the current selection size.
 */
public interface PhotoSelectCallback {
   void onPhotoAdded(String path, SelectPhotoBean photo);

   void onPhotoRemoved(String path, SelectPhotoBean photo);

   int getSelectedCount();
}
