package app.workutil;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Cancelling one piece of work for the dispatch tasks that run inside the work database.
 */
public final class WorkSpecUtils {
    private WorkSpecUtils() {
    }

    /**
     * Marks the work and every work that depends on it cancelled (finished work keeps its state),
     * stops it if it runs, and takes it off every scheduler.
     */
    public static void cancelWorkById(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpecDao workSpecDao = database.workSpecDao();
        Deque<String> pending = new ArrayDeque<>();
        pending.add(workSpecId);
        while (!pending.isEmpty()) {
            String id = pending.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id);
            }
            pending.addAll(database.dependencyDao().getDependentWorkIds(id));
        }
        workManager.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
