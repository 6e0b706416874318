/*
 * Drives the app's sign-in page and its yearly record screen under Robolectric, and checks the
 * calendar grids they draw against dates recomputed with GregorianCalendar. Each test opens
 * HomeActivity and switches to the page fragment tagged "page2" by clicking tvPunch, then reads
 * views through the data bindings. Signed days are seeded into and read back from
 * PunchRecordManager's singleton. The app's notion of today comes from TimeUtils.getNowString,
 * which setToday replaces with a static mock; tests that never call it run on the real clock.
 * assertMonth rebuilds the expected 42-cell layout for any month, and cell and marked locate days
 * by text colour and background drawable resource.
 */
package flc.ast.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.AppTestBase;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.PunchRecordActivity;
import flc.ast.bean.MyCalendarBean;
import flc.ast.databinding.FragmentPunchBinding;
import flc.ast.dialog.SelTimeDialog;
import flc.ast.dialog.SelYearDialog;
import flc.ast.fragment.PunchFragment;
import flc.ast.manager.PunchRecordManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The sign-in page and the sign-in record, then the calendar rules they share. */
public class PunchTest extends AppTestBase {
    /**
     * Set by openPage; later fragment lookups and next(home, ...) depend on it.
     */
    private HomeActivity home;
    /**
     * Created on the first setToday call and closed after each test, because Mockito allows only
     * one open static mock of a class per thread.
     */
    private MockedStatic<TimeUtils> clock;

    /** Sets the app's "now" (TimeUtils' current time) to noon of the given yyyy.MM.dd day. */
    private void setToday(String day) throws Exception {
        // Reuse keeps a second setToday in the same test from registering TimeUtils a second time,
        // which Mockito rejects.
        if (clock == null) {
            // CALLS_REAL_METHODS leaves every other TimeUtils method real; only
            // getNowString(DateFormat) is answered below.
            clock = Mockito.mockStatic(TimeUtils.class, Mockito.CALLS_REAL_METHODS);
        }
        // Parsed in the default zone; whatever pattern the app passes, formatting this instant
        // yields the requested day.
        Date noon = new SimpleDateFormat("yyyy.MM.dd HH").parse(day + " 12");
        // Stubbing the same call again replaces the answer, so a test can move the day while the
        // page stays open.
        clock.when(() -> TimeUtils.getNowString(Mockito.any(DateFormat.class)))
                .thenAnswer(call -> ((DateFormat) call.getArgument(0)).format(noon));
    }

    @After
    public void stopClock() {
        // Most tests never call setToday, so clock is still null here.
        if (clock != null) {
            clock.close();
        }
    }

    /**
     * Relies on the tvPunch click adding the fragment under tag "page2"; without it
     * findFragmentByTag returns null and the dereference fails.
     */
    private FragmentPunchBinding openPage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.mDataBinding.tvPunch);
        return ((PunchFragment) home.getSupportFragmentManager().findFragmentByTag("page2")).mDataBinding;
    }

    private static String str(int id) {
        // Texts come from the Robolectric application's resources, so toast comparisons use the
        // same language as the app.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static int resId(Drawable d) {
        // Robolectric's shadow reports the resource a drawable was inflated from; a missing
        // background gives 0, which equals no drawable id and so counts as unmarked.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** A cell of the grid as last laid out by row(grid, 0). */
    private static View at(RecyclerView grid, int pos) {
        // findViewHolderForAdapterPosition gives null for a position without a bound holder, so
        // this throws unless the cell has been laid out.
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static TextView date(RecyclerView grid, int pos) {
        return at(grid, pos).findViewById(R.id.tvDate);
    }

    /** The cell of the shown month's given day (dark text), or fails. */
    private static View cell(RecyclerView grid, int day) {
        row(grid, 0);
        // 42 cells are six rows of seven, the size assertMonth requires.
        for (int p = 0; p < 42; p++) {
            TextView t = date(grid, p);
            // The dark colour excludes grey neighbour-month days with the same number: September
            // 2024 begins on a Sunday, so cells 0-6 hold August 25-31 and a grey 30 precedes
            // September's own 30th.
            if (t.getCurrentTextColor() == 0xFF233038 && t.getText().toString().equals("" + day)) {
                return at(grid, p);
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** Days whose cell carries a signed mark, in grid order. */
    private static List<String> marked(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        row(grid, 0);
        for (int p = 0; p < 42; p++) {
            int bg = resId(at(grid, p).findViewById(R.id.tvDayBg).getBackground());
            // Either signed background counts: a plain signed day, or today once signed.
            if (bg == R.drawable.bg_day_signed || bg == R.drawable.bg_day_today_signed) {
                out.add(date(grid, p).getText().toString());
            }
        }
        return out;
    }

    /**
     * 42 cells: the 1st sits in its weekday's column of the Sunday-first header (a Sunday 1st opens
     * row two), the month's days follow in dark text; around them grey days of the neighbour months
     * (page) or blank cells (record).
     */
    private static void assertMonth(RecyclerView grid, int year, int month, boolean blanks) {
        Calendar c = new GregorianCalendar(year, month - 1, 1);
        // Column of the 1st in the Sunday-first grid: Monday gives 1 through Saturday 6, and
        // Sunday gives 7 so the 1st opens the second row.
        int first = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Stepping back one month, across a year boundary for January, yields the previous month's
        // length used for the leading grey numbers.
        c.add(Calendar.MONTH, -1);
        int before = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(42, grid.getAdapter().getItemCount());
        row(grid, 0);
        for (int p = 0; p < 42; p++) {
            TextView t = date(grid, p);
            boolean in = p >= first && p < first + days;
            // For September 2024 (first 7, days 30, before 31): cell 0 expects 31-7+1+0 = 25, cell
            // 6 expects 31, and cell 37 expects 37-7-30+1 = 1.
            String want = in ? "" + (p - first + 1) : blanks ? "" : "" + (p < first ? before - first + 1 + p : p - first - days + 1);
            String at = year + "." + month + " cell " + p;
            // A hidden date view counts as empty, so a record cell may be blank either by
            // visibility or by empty text.
            assertEquals(at, want, t.getVisibility() == View.VISIBLE ? t.getText().toString() : "");
            if (!blanks) {
                // Colours are checked only on page grids; record grids have no neighbour days to
                // tell apart.
                assertEquals(at, in ? 0xFF233038 : 0xFFA6ADA8, t.getCurrentTextColor());
            }
        }
    }

    private static String count(FragmentPunchBinding b) {
        // Four single-digit views read as one number, e.g. one signed day shows "0001".
        return "" + b.tvThousands.getText() + b.tvHundreds.getText() + b.tvTens.getText() + b.tvOnes.getText();
    }

    private void pickMonth(FragmentPunchBinding b, int year, int month) {
        click(b.ivSelDay);
        SelTimeDialog dialog = (SelTimeDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the year wheel is 1980 and item 0 of the month wheel is January.
        dialog.mDataBinding.wheelYear.setCurrentItem(year - 1980);
        dialog.mDataBinding.wheelMonth.setCurrentItem(month - 1);
        click(dialog.mDataBinding.tvConfirm);
        // Confirm must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    private static void pickYear(PunchRecordActivity record, int year) {
        click(record.mDataBinding.includeTop.rightText);
        SelYearDialog dialog = (SelYearDialog) ShadowDialog.getLatestDialog();
        // The year wheel uses the same 1980 base as the month dialog.
        dialog.mDataBinding.wheelView.setCurrentItem(year - 1980);
        click(dialog.mDataBinding.tvConfirm);
    }

    @Test
    public void signInStoresTodayOnceMarksItAndCounts() {
        FragmentPunchBinding b = openPage();
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Before any sign-in the title shows the current month as yyyy年MM月.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(now.getTime()), b.ivSelDay.getText().toString());
        row(b.rvWeek, 0);
        assertEquals(Arrays.asList("日", "一", "二", "三", "四", "五", "六"), texts(b.rvWeek));
        assertMonth(b.rvCalendar, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, false);
        // Today's cell starts with the unsigned today background.
        assertEquals(R.drawable.bg_day_today, resId(cell(b.rvCalendar, today).findViewById(R.id.tvDayBg).getBackground()));
        assertEquals("0000", count(b));
        // Tapping a day cell, here the 1st, which need not be today, toasts whether today is
        // signed.
        click(cell(b.rvCalendar, 1));
        assertEquals(str(R.string.not_signed_today), toast());

        click(b.ivAdd);
        assertEquals(str(R.string.sign_success), toast());
        List<String> stored = Arrays.asList(new SimpleDateFormat("yyyy.MM.dd").format(now.getTime()));
        // Exactly one entry, today in yyyy.MM.dd form.
        assertEquals(stored, PunchRecordManager.getInstance().getCollectList());
        assertEquals(R.drawable.bg_day_today_signed, resId(cell(b.rvCalendar, today).findViewById(R.id.tvDayBg).getBackground()));
        assertEquals(Arrays.asList("" + today), marked(b.rvCalendar));
        assertEquals("0001", count(b));
        // After signing, the sign button's icon becomes ic_punched.
        assertEquals(R.drawable.ic_punched, resId(b.ivAdd.getDrawable()));

        // A second sign on the same day is refused and neither the stored list nor the count
        // grows.
        click(b.ivAdd);
        assertEquals(str(R.string.already_signed), toast());
        assertEquals(stored, PunchRecordManager.getInstance().getCollectList());
        assertEquals("0001", count(b));
        click(cell(b.rvCalendar, 1));
        assertEquals(str(R.string.signed_today), toast());

        // The record button opens PunchRecordActivity.
        click(b.ivRecord);
        next(home, PunchRecordActivity.class);
    }

    @Test
    public void recordShowsTwelveMonthsOfTheChosenYearWithTheirSignedDays() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Today plus fixed days in 2024 and 2023, so choosing 2024 must mark only that year's
        // days.
        for (String day : new String[]{new SimpleDateFormat("yyyy.MM.dd").format(now.getTime()), "2024.02.29", "2024.12.01", "2023.02.01"}) {
            PunchRecordManager.getInstance().add(day);
        }
        openPage();
        click(home.findViewById(R.id.ivRecord));
        PunchRecordActivity record = next(home, PunchRecordActivity.class);
        RecyclerView months = record.mDataBinding.recyclerView;
        assertEquals(str(R.string.sign_record), record.mDataBinding.includeTop.tvTitle.getText().toString());
        assertEquals(year + "年", record.mDataBinding.includeTop.rightText.getText().toString());
        assertEquals(12, months.getAdapter().getItemCount());
        // Scrolling first lets row(...) lay out the current month's row before its grid is read.
        months.scrollToPosition(now.get(Calendar.MONTH));
        RecyclerView shown = row(months, now.get(Calendar.MONTH)).findViewById(R.id.rvDay);
        // The record grid marks today's stored day with the same today-signed background as the
        // page.
        assertEquals(R.drawable.bg_day_today_signed, resId(cell(shown, now.get(Calendar.DAY_OF_MONTH)).findViewById(R.id.tvDayBg).getBackground()));

        pickYear(record, 2024);
        assertEquals("2024年", record.mDataBinding.includeTop.rightText.getText().toString());
        for (int m = 1; m <= 12; m++) {
            months.scrollToPosition(m - 1);
            View month = row(months, m - 1);
            assertEquals(m + "月", ((TextView) month.findViewById(R.id.tvMonth)).getText().toString());
            RecyclerView grid = month.findViewById(R.id.rvDay);
            // blanks is true because record grids show no neighbour-month days.
            assertMonth(grid, 2024, m, true);
            // Only 29 February and 1 December fall in 2024; 2023.02.01 must not show in the 2024
            // February grid.
            String want = m == 2 ? "29" : m == 12 ? "1" : null;
            assertEquals(want == null ? Arrays.asList() : Arrays.asList(want), marked(grid));
        }
        // February in the list the loader asks for: 1900 (off the wheel) has 28 days, 2000 has 29.
        for (int y : new int[]{1900, 2000}) {
            int days = 0;
            for (Object cell : PunchRecordActivity.getDayList(record, 2, y)) {
                // Padding cells carry an empty date, so only real days are counted.
                days += ((MyCalendarBean) cell).getDate().isEmpty() ? 0 : 1;
            }
            assertEquals(y == 2000 ? 29 : 28, days);
        }
    }

    @Test
    public void theFirstSitsUnderItsWeekdayAndFebruaryFollowsTheLeapRule() {
        FragmentPunchBinding b = openPage();
        // year, month, cell of the 1st (Sunday 7, Monday 1, Tuesday 2 ...), length
        int[][] months = {{2024, 9, 7, 30}, {2024, 4, 1, 30}, {2024, 2, 4, 29}, {2023, 2, 3, 28}, {2000, 2, 2, 29}, {1900, 2, 4, 28}};
        for (int[] m : months) {
            // The month dialog cannot reach years before 1980.
            if (m[0] >= 1980) {
                pickMonth(b, m[0], m[1]);
                // %02d pads the month, e.g. "2024年09月".
                assertEquals(String.format("%d年%02d月", m[0], m[1]), b.ivSelDay.getText().toString());
            } else {
                // The wheels start at 1980; 1900 (no leap year) goes through the page's own entry.
                PunchFragment.callSetDay((PunchFragment) home.getSupportFragmentManager().findFragmentByTag("page2"), m[1], m[0]);
            }
            assertMonth(b.rvCalendar, m[0], m[1], false);
            assertEquals("1", date(b.rvCalendar, m[2]).getText().toString());
            assertEquals("" + m[3], date(b.rvCalendar, m[2] + m[3] - 1).getText().toString());
            // The cell after the last day is the next month's grey 1st; even a Sunday 1st with 31
            // days ends at cell 37, inside the 42.
            assertEquals(0xFFA6ADA8, date(b.rvCalendar, m[2] + m[3]).getCurrentTextColor());
        }
    }

    @Test
    public void aChosenMonthMarksExactlyItsStoredDays() {
        for (String day : new String[]{"2023.03.05", "2023.03.31", "2023.02.28", "2023.04.01", "2023.04.30", "2022.03.05"}) {
            PunchRecordManager.getInstance().add(day);
        }
        FragmentPunchBinding b = openPage();
        // The count covers every stored day, whatever month is shown.
        assertEquals("0006", count(b));
        // March 2023 begins on a Wednesday, so cells 0-2 show grey February 26-28 and cells 34-41
        // grey April 1-8; stored February 28 and April 1 sit in those cells yet stay unmarked, as
        // does 2022.03.05, the same day number a year earlier.
        pickMonth(b, 2023, 3);
        assertEquals("2023年03月", b.ivSelDay.getText().toString());
        // Grey cells of the neighbour months (trailing 5 here, leading 30 in April) stay unmarked.
        assertEquals(Arrays.asList("5", "31"), marked(b.rvCalendar));
        pickMonth(b, 2023, 4);
        // April 2023 begins on a Saturday, so cells 0-5 show grey March 26-31, and the stored
        // March 31 there stays unmarked.
        assertEquals(Arrays.asList("1", "30"), marked(b.rvCalendar));
    }

    @Test
    public void todayIsMarkedOnItsOwnCellEarlyOrLateInTheMonth() throws Exception {
        // A one-digit day, and a 30th that August's grey cells also show before September 1st.
        for (String day : new String[]{"2024.03.05", "2024.09.30"}) {
            // A fresh HomeActivity is built each round, so each page reads the newly mocked day.
            setToday(day);
            FragmentPunchBinding b = openPage();
            // substring(8) takes the dd part and parseInt drops its leading zero, so "05" finds
            // day 5.
            View today = cell(b.rvCalendar, Integer.parseInt(day.substring(8)));
            assertEquals(day, R.drawable.bg_day_today, resId(today.findViewById(R.id.tvDayBg).getBackground()));
        }
    }

    @Test
    public void aPageLeftOpenPastMidnightSignsInTheNewDay() throws Exception {
        // The page stays open while the mocked day moves past midnight.
        setToday("2024.03.05");
        FragmentPunchBinding b = openPage();
        click(b.ivAdd);
        assertEquals(str(R.string.sign_success), toast());
        setToday("2024.03.06");
        // The toast reflects the new day, so the page reads the current date at each tap rather
        // than when it opened.
        click(cell(b.rvCalendar, 1));
        assertEquals(str(R.string.not_signed_today), toast());
        click(b.ivAdd);
        assertEquals(str(R.string.sign_success), toast());
        // Both days stay stored, in signing order.
        assertEquals(Arrays.asList("2024.03.05", "2024.03.06"), PunchRecordManager.getInstance().getCollectList());
        assertEquals("0002", count(b));
    }
}
