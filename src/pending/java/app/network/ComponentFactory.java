package app.network;

import android.content.Context;

import app.component.ComponentListener;
import app.component.ComponentService;
import app.feedback.AppInstance;
import app.info.InfoProvider;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory<Object> {
    public final int kind;
    public final Qualified registrar;

    public ComponentFactory(Qualified key, int i) {
        this.kind = i;
        this.registrar = key;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentRegistry) {
        switch (this.kind) {
            case 0:
                return FirebaseMessagingRegistrar.p011(this.registrar, componentRegistry);
            case 1:
                return RemoteConfigRegistrar.p011(this.registrar, componentRegistry);
            default:
                // In this branch the stored key is the registry lookup key for the Executor, and
                // it must resolve to one.
                return new ComponentService((Context) componentRegistry.get(Context.class), ((AppInstance) componentRegistry.get(AppInstance.class)).getKey(), componentRegistry.getProvider(ComponentListener.class), componentRegistry.getDeferred(InfoProvider.class), (Executor) componentRegistry.get(this.registrar));
        }
    }
}
