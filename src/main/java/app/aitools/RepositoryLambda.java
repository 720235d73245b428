/*
 * Implements seven small coroutine bodies that run against a HistoryFragment, chosen by kind. A
 * caller runs one through invoke with a CoroutineScope and a Continuation; invoke builds a fresh
 * copy tied to that continuation and runs its body at once. Kinds 0 to 3 reload the fragment's
 * entities with no follow-up. Kind 4 clears isLayoutReady and reloads with a callback that hides
 * the loading view, and the rest clear isLayoutReady and hide the loading view straight away. Each
 * body returns Unit on its first run.
 */
package app.aitools;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.BinaryFunction;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RepositoryLambda extends SuspendLambda implements BinaryFunction {
    /**
     * Selects which body runs; values outside 0 to 5 behave like 6 in every switch.
     */
    public final int kind;
    public final HistoryFragment repository;

    public RepositoryLambda(HistoryFragment repository, Continuation continuation2, int i) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run needs its own instance bound to the given continuation, so the copy keeps the
        // same kind and fragment.
        switch (kind) {
            case 0:
                return new RepositoryLambda(repository, continuation2, 0);
            case 1:
                return new RepositoryLambda(repository, continuation2, 1);
            case 2:
                return new RepositoryLambda(repository, continuation2, 2);
            case 3:
                return new RepositoryLambda(repository, continuation2, 3);
            case 4:
                return new RepositoryLambda(repository, continuation2, 4);
            case 5:
                return new RepositoryLambda(repository, continuation2, 5);
            default:
                return new RepositoryLambda(repository, continuation2, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The scope argument is ignored by create; only the new continuation is kept.
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RepositoryLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                // Rethrows if the value handed in is a failed result, before the fragment is
                // touched.
                ResultKt.throwOnFailure(obj);
                HistoryFragment repository = this.repository;
                repository.loadEntities(null);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                HistoryFragment repository2 = this.repository;
                repository2.loadEntities(null);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                HistoryFragment repository3 = this.repository;
                repository3.loadEntities(null);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                HistoryFragment repository4 = this.repository;
                repository4.loadEntities(null);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Example for kind 4: the flag drops to false, then loadEntities gets
                // RepositoryAction kind 1, whose invoke calls hideLoadingView.
                this.repository.isLayoutReady = false;
                HistoryFragment repository5 = this.repository;
                repository5.loadEntities(new RepositoryAction(repository5, 1));
                return Unit.INSTANCE;
            // Kinds 5 and 6 do the same work as kind 4 but without reloading.
            case 5:
                ResultKt.throwOnFailure(obj);
                this.repository.isLayoutReady = false;
                this.repository.hideLoadingView();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.repository.isLayoutReady = false;
                this.repository.hideLoadingView();
                return Unit.INSTANCE;
        }
    }
}
