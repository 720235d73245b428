/*
 * ViewModel holding its own AvatarListRepository, created with the instance and kept for its
 * lifetime.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.avatarcache.AvatarListRepository;

public final class StateViewModel extends ViewModel {

    public final AvatarListRepository repository = new AvatarListRepository();

}
