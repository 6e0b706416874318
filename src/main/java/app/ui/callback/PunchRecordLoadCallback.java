/*
 * Builds a year's sign-in record as twelve month entries and shows them in the punch record list.
 * doBackground asks the activity for each month's day list and pairs it with a month label. accept
 * then hands the twelve entries to the record adapter and afterwards dismisses the activity's
 * dialog.
 */
package app.ui.callback;

import flc.ast.R;
import flc.ast.activity.PunchRecordActivity;
import flc.ast.bean.MySignInRecordBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PunchRecordLoadCallback implements RxUtil.Callback {

    public final PunchRecordActivity activity;
    public final int year;

    public PunchRecordLoadCallback(final PunchRecordActivity activity, final int year) {
        this.activity = activity;
        this.year = year;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        List<MySignInRecordBean> recordBeans = new ArrayList<>();
        // The loop index is zero-based while months are one-based. i = 0 asks for month 1 and is
        // labelled with R.string.month_1, and so on up to i = 11, which asks for month 12 with
        // R.string.month_12.
        for (int i = 0; i < 12; i++) {
            int month = (i + 1);
            // The same year is passed for every month, so all twelve entries come from the year
            // given at construction.
            final List monthDays = PunchRecordActivity.getDayList(activity, month, year);
            // The switch only chooses the label string. Every case adds exactly one entry, so the
            // emitted list always has twelve entries in month order.
            switch (i) {
                case 0:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_1), monthDays));
                    break;
                case 1:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_2), monthDays));
                    break;
                case 2:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_3), monthDays));
                    break;
                case 3:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_4), monthDays));
                    break;
                case 4:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_5), monthDays));
                    break;
                case 5:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_6), monthDays));
                    break;
                case 6:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_7), monthDays));
                    break;
                case 7:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_8), monthDays));
                    break;
                case 8:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_9), monthDays));
                    break;
                case 9:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_10), monthDays));
                    break;
                case 10:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_11), monthDays));
                    break;
                case 11:
                    recordBeans.add(new MySignInRecordBean(activity.getString(R.string.month_12), monthDays));
                    break;
            }
        }
        emitter.onNext(recordBeans);
    }

    @Override
    public void accept(Object o) {
        final List<MySignInRecordBean> recordBeans = (List) o;
        // The adapter's list is replaced whole, so a second load replaces the months rather than
        // adding to them.
        PunchRecordActivity.getRecordAdapter(activity).setList(recordBeans);
        // The dialog is closed only after the list has been set.
        activity.dismissDialog(800L);
    }
}
