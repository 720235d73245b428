/*
 * View model that holds one AvatarListRepository, created along with the model.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.avatarcache.AvatarListRepository;

public final class EventViewModel2 extends ViewModel {
    public final AvatarListRepository events = new AvatarListRepository();
}
