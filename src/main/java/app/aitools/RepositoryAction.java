/*
 * Wraps one of two HistoryFragment actions as a no-argument callback: kind 0 refreshes the views
 * and any other kind hides the loading view. Either way it returns Unit.
 */
package app.aitools;

import functions.Callback;

import kotlin.Unit;

public final class RepositoryAction implements Callback {
    public final int kind;
    public final HistoryFragment repository;

    public RepositoryAction(HistoryFragment repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.repository.refreshViews();
                break;
            default:
                this.repository.hideLoadingView();
                break;
        }
        return Unit.INSTANCE;
    }
}
