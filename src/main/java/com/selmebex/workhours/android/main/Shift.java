/*
 * Reports whether the selected employer has a shift open. setShiftState looks up that employer's
 * last unfinished log and calls the listener with true when one exists and false otherwise. It
 * keeps no state of its own, so every call re-reads the repository and reports again, even when
 * nothing changed.
 */
package com.selmebex.workhours.android.main;

import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.log.LogRepository;

public class Shift {

    private final OnShiftChangedListener onShiftChangedListener;
    private final LogRepository logRepository;
    private final EmployerContext employerContext;

    public Shift(OnShiftChangedListener onShiftChangedListener, LogRepository logRepository,
                 EmployerContext employerContext) {
        this.onShiftChangedListener = onShiftChangedListener;
        this.logRepository = logRepository;
        this.employerContext = employerContext;
    }

    public void setShiftState() {
        Log log = logRepository.lastUnfinishedLog(employerContext.getEmployerId());
            if (log != null) {
                onShiftChangedListener.shiftChanged(true);
            } else {
                onShiftChangedListener.shiftChanged(false);
            }
    }

    public interface OnShiftChangedListener {

        void shiftChanged(boolean isActiv);
    }
}
