package flc.ast.bean;

/**
 * One cell of a month grid: its day text, grid position, and whether it is today, signed in, or
 * outside the shown month.
 */
public class MyCalendarBean {
    private String date;
    private int position;
    private boolean today;
    private boolean record;
    private boolean notCurrentMonth;

    public MyCalendarBean(String date, int position, boolean today, boolean record, boolean notCurrentMonth) {
        this.date = date;
        this.position = position;
        this.today = today;
        this.record = record;
        this.notCurrentMonth = notCurrentMonth;
    }

    public String getDate() {
        return date;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public boolean isNotCurrentMonth() {
        return notCurrentMonth;
    }
}
