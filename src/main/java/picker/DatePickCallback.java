package picker;

import callback.TimePickListener;
import callback.YearPickListener;

/**
 * Carries the screen a date dialog updates on confirm: a PunchFragment for SelTimeDialog, a
 * PunchRecordActivity for SelYearDialog.
 */
public class DatePickCallback implements TimePickListener, YearPickListener {
    public final Object target;

    public DatePickCallback(Object target) {
        this.target = target;
    }
}
