/*
 * Supplies a component when the registry asks for it. Kind 0 and kind 1 delegate to the messaging
 * and remote config registrars with the stored key and the registry. Any other kind builds a
 * ComponentService from the context, the app instance key, a listener provider, a deferred info
 * provider and the executor registered under the stored key.
 */
package app.network;

import android.content.Context;

import app.component.ComponentListener;
import app.component.ComponentService;
import app.feedback.AppInstance;
import app.info.InfoProvider;
import app.tasks.ComponentKey;
import app.tasks.ComponentProvider;
import app.tasks.ComponentRegistry;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ComponentProvider {
    public final int kind;
    public final ComponentKey registrar;

    public ComponentFactory(ComponentKey key, int i) {
        this.kind = i;
        this.registrar = key;
    }

    @Override // app.tasks.ComponentProvider
    public final Object create(ComponentRegistry componentRegistry) {
        switch (this.kind) {
            case 0:
                return FirebaseMessagingRegistrar.p011(this.registrar, componentRegistry);
            case 1:
                return RemoteConfigRegistrar.p011(this.registrar, componentRegistry);
            default:
                // The executor is fetched by the stored key rather than by class, so that key must
                // resolve to an Executor or the cast throws ClassCastException.
                return new ComponentService((Context) componentRegistry.get(Context.class), ((AppInstance) componentRegistry.get(AppInstance.class)).getKey(), componentRegistry.getProvider(ComponentListener.class), componentRegistry.getDeferred(InfoProvider.class), (Executor) componentRegistry.getByKey(this.registrar));
        }
    }
}
