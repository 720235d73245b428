/*
 * ViewModel that only owns an AvatarListRepository, created along with the ViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;

public final class StyleViewModel extends ViewModel {
    public final AvatarListRepository repository = new AvatarListRepository();
}
