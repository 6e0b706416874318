package flc.ast.bean;

import java.util.List;

/**
 * One month of the sign-in record: its label and its calendar cells.
 */
public class MySignInRecordBean {
    private String month;
    private List<MyCalendarBean> listDay;

    public MySignInRecordBean(String month, List<MyCalendarBean> listDay) {
        this.month = month;
        this.listDay = listDay;
    }

    public String getMonth() {
        return month;
    }

    public List<MyCalendarBean> getListDay() {
        return listDay;
    }
}
