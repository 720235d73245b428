/*
 * View model that owns one AvatarListRepository, created together with it and kept for the view
 * model's lifetime.
 */
package app.viewmodel;

import app.avatarcache.AvatarListRepository;
import androidx.lifecycle.ViewModel;

public final class ResourceViewModel extends ViewModel {
    public final AvatarListRepository resources = new AvatarListRepository();
}
