package app.viewmodel;

import app.avatarcache.AvatarListRepository;

/**
 * View model that builds one AvatarListRepository when it is created and keeps it for its
 * lifetime.
 */
public final class ResourceViewModel extends androidx.lifecycle.o0_2 {
    public final AvatarListRepository resources = new AvatarListRepository();
}
