package app.tools;

import app.install.CountdownTickTimer;

public interface ConstraintListener {
    /**
     * Receives each constraint-state change for the given timer.
     */
    void onConstraintsStateChanged(CountdownTickTimer countdownTickTimer, ConstraintsState constraintsState);
}
