/*
 * The view model only holds one AvatarListRepository, created together with it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;

public final class EventViewModel3 extends ViewModel {

    public final AvatarListRepository events = new AvatarListRepository();
}
