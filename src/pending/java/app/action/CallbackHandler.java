/*
 * Implements a two-argument callback whose behaviour is picked by kind, with the receiver held in
 * this.target. Kind 0 reacts to a change between two activation states on an InteractionNode: it
 * updates a listener, a lease, coroutine work and start/end events so they follow the new active
 * flag. Kind 1 forwards two Booleans. Kinds 2 and 3 run a RoomDatabase transaction. The default
 * branch answers a nullability question about one element of a Descriptor and records the answer
 * on an ElementMarker.
 */
package app.action;

import channel.EventChannel;
import continuation.Resumable;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import descriptor.Descriptor;
import event.EndEvent;
import event.StartEvent;
import functions.BinaryFunction;
import functions.ClickFunction;
import internal.LauncherCallback;
import internal.ObjectRef;
import lease.Lease;
import marker.ElementMarker;
import node.NodeHolder;
import node.NodeUtils;
import androidx.room.RoomDatabase;
import state.ActivationState;
import state.ActivationStateImpl;
import app.viewmodel.SuspendTask;
import transaction.Transactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackHandler extends LauncherCallback implements BinaryFunction {
    /**
     * Values 0 to 3 have their own cases, and any other value takes the default branch, which
     * needs an ElementMarker target.
     */
    public final int kind;

    public CallbackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object leftArg, Object rightArg) {
        int kindId = this.kind;
        switch (kindId) {
            case 0: {
                ActivationState newState = (ActivationState) leftArg;
                ActivationState state = (ActivationState) rightArg;
                InteractionNode homeScreenAdBanner = (InteractionNode) this.target;
                // A detached node ignores the change entirely: no listener call, lease change or
                // event.
                if (!homeScreenAdBanner.attached) {
                    return Unit.INSTANCE;
                }
                // The second argument's active flag is taken as the new value and compared with
                // the first argument's flag. If the two flags are equal, nothing is done.
                boolean newVisibility = ((ActivationStateImpl) state).isActive();
                if (newVisibility != ((ActivationStateImpl) newState).isActive()) {
                    StateListener listener = homeScreenAdBanner.listener;
                    if (listener != null) {
                        listener.invoke(newVisibility);
                    }
                    if (newVisibility) {
                        BuildersKt.launch(homeScreenAdBanner.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(homeScreenAdBanner, null, 5));
                        // The lambda given to observe may fill this ref with a Lease. Whatever the
                        // ref holds right after the call is acquired and stored; null leaves the
                        // node with no lease.
                        ObjectRef cacheStateRef = new ObjectRef();
                        NodeUtils.observe(homeScreenAdBanner, new NodeLambda(1, cacheStateRef, homeScreenAdBanner));
                        Lease lease = (Lease) cacheStateRef.element;
                        if (lease != null) {
                            lease.acquire();
                        }
                        homeScreenAdBanner.lease = lease;

                        NodeHolder holder = homeScreenAdBanner.holder;
                        if (holder != null) {
                            if (holder.getNode().attached) {
                                homeScreenAdBanner.refresh();
                            }
                        }
                    }
                    else {
                        // When the state turns inactive, any held lease is released and the field
                        // cleared, so the field is already null when refresh() runs.
                        Lease previous = homeScreenAdBanner.lease;
                        if (previous != null) {
                            previous.release();
                        }
                        homeScreenAdBanner.lease = null;

                        homeScreenAdBanner.refresh();
                    }
                    NodeUtils.invalidate(homeScreenAdBanner);
                    EventChannel adContainer = homeScreenAdBanner.eventChannel;
                    if (adContainer != null) {
                        // currentEvent holds the last StartEvent that has not been ended. Becoming
                        // active first ends any open event, then opens a new one. Becoming
                        // inactive ends an event only if one is open, so each StartEvent gets at
                        // most one EndEvent.
                        if (newVisibility) {
                            if (homeScreenAdBanner.currentEvent != null) {
                                homeScreenAdBanner.emit(adContainer, new EndEvent());
                                homeScreenAdBanner.currentEvent = null;
                            }
                            StartEvent startEvent = new StartEvent();
                            homeScreenAdBanner.emit(adContainer, startEvent);
                            homeScreenAdBanner.currentEvent = startEvent;
                        } else if (homeScreenAdBanner.currentEvent != null) {
                            homeScreenAdBanner.emit(adContainer, new EndEvent());
                            homeScreenAdBanner.currentEvent = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((com.amazon.aps.ads.util.adview.o02z) this.target).notifyViewabilityAndSetIsVisible(((Boolean) leftArg).booleanValue(), ((Boolean) rightArg).booleanValue());
                return Unit.INSTANCE;
            case 2: {
                ClickFunction block = (ClickFunction) leftArg;
                Resumable operation = (Resumable) rightArg;
                // The arguments arrive as (block, operation), but withTransaction takes the
                // operation before the block. Its result is returned without change, and kind 3
                // behaves the same.
                return Transactions.withTransaction((RoomDatabase) this.target, operation, block);
            }
            case 3: {
                ClickFunction block2 = (ClickFunction) leftArg;
                Resumable operation2 = (Resumable) rightArg;
                return Transactions.withTransaction((RoomDatabase) this.target, operation2, block2);
            }
            default: {
                Descriptor spannedRegion = (Descriptor) leftArg;
                int atPos = ((Number) rightArg).intValue();
                ElementMarker marker = (ElementMarker) this.target;
                // True only when element atPos is not optional yet its element descriptor is
                // nullable. For example, a required nullable element gives true, while an optional
                // element gives false whatever its nullability. The answer is both stored in
                // marker.optionalNull and returned.
                boolean isNeededService = !spannedRegion.isOptional(atPos) && spannedRegion.getElement(atPos).isNullable();
                marker.optionalNull = isNeededService;
                return Boolean.valueOf(isNeededService);
            }
        }
    }
}
