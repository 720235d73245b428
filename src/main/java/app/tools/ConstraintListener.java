package app.tools;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintListener {
    /**
     * Receives each constraint-state change for the given work spec.
     */
    void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState constraintsState);
}
