package flc.ast.bean;

import java.util.List;

/**
 * One month of the sign-in record: its label and its calendar cells.
 */
public class MySignInRecordBean {
    private String moon;
    private List<MyCalendarBean> listDay;

    public MySignInRecordBean(String moon, List<MyCalendarBean> listDay) {
        this.moon = moon;
        this.listDay = listDay;
    }

    public String getMoon() {
        return moon;
    }

    public List<MyCalendarBean> getListDay() {
        return listDay;
    }
}
