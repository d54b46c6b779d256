/*
 * Checks what the main screen shows for one logged period and how it pages between months. Before
 * each test, long presses at 10:00 and 11:30 clock in and out, so the current month holds a single
 * 90-minute log. The tests check the calendar cell, the totals, the bar chart, the statistics rows
 * and the pie chart. They also check that clicking a cell or the additional button starts the
 * right screens, and that a recreated screen's old views no longer refresh. cell() builds a cell
 * view from the adapter, hoursOfDay() reads the bar chart and title() builds the header text.
 */
package com.selmebex.workhours.android.main;

import static com.selmebex.workhours.android.main.ClockTest.at;
import static com.selmebex.workhours.android.main.ClockTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.selmebex.workhours.App;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.calendar.CalendarAdapter;
import com.selmebex.workhours.android.day_details.DayDetailsActivity;
import com.selmebex.workhours.android.db.NoteDb_Factory;
import com.selmebex.workhours.android.salary_additional.SalaryAdditionalActivity;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.core.context.Day;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.note.NoteRepository;
import com.selmebex.workhours.core.note.NoteService;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Month name string ids indexed by month-of-year minus one, so the order must stay January to
     * December for title() to work.
     */
    private static final int[] MONTHS = {R.string.january, R.string.february, R.string.march, R.string.april,
            R.string.may, R.string.june, R.string.july, R.string.august, R.string.september, R.string.october,
            R.string.november, R.string.dicember};

    private Activity main;

    @Rule
    public final TestRule drive = App.drive();

    @Before
    public void start() throws Exception {
        at(10, 0);
        main = App.configure();
        // Clocks in at the pinned 10:00; the second press at 11:30 closes the same log.
        main.findViewById(R.id.btnStartStop).performLongClick();
        at(11, 30);
        main.findViewById(R.id.btnStartStop).performLongClick();
        App.idle();
    }

    @After
    public void stop() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Scans the adapter and skips LABEL and NONE items, then builds a fresh view with a null
     * convertView. The result reflects the adapter's current data rather than the grid's child on
     * screen. A date not present in the grid throws an AssertionError.
     */
    private View cell(LocalDate date) {
        GridView grid = main.findViewById(R.id.gvCalendar);
        CalendarAdapter adapter = (CalendarAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CalendarItem item = adapter.getItem(i);
            if (item.getType() != CalendarItem.Type.LABEL && item.getType() != CalendarItem.Type.NONE
                    && item.getDay().getDate().equals(date)) return adapter.getView(i, null, grid);
        }
        throw new AssertionError("no cell of " + date);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String title(LocalDate month) {
        return string(MONTHS[month.getMonthOfYear() - 1]) + " " + month.getYear();
    }

    /**
     * Bar x values are zero-based day indexes, so day 15 is read at x 14. A day with no entry
     * counts as 0 hours.
     */
    private float hoursOfDay(int day) {
        BarChart chart = main.findViewById(R.id.graph);
        for (BarEntry e : chart.getData().getDataSets().get(0).getEntries()) if (e.getX() == day - 1) return e.getY();
        return 0;
    }

    @Test
    public void periodShowsTheLogAndMovesByMonth() {
        LocalDate today = LocalDate.now();
        View cell = cell(today);
        assertEquals(string(R.string.from_short) + " 10:00", text(cell, R.id.tvCalendarInTime));
        assertEquals(string(R.string.to_short) + " 11:30", text(cell, R.id.tvCalendarOutTime));
        View screen = main.getWindow().getDecorView();
        // The 90-minute log shows as 01:30. The expected 45.00 is 1.5 hours at 30.00 an hour, all
        // of it base pay, so the extra amount is 0.00.
        assertEquals("01:30", text(screen, R.id.tvWholeHours));
        assertEquals("45.00zł", text(screen, R.id.tvBaseSalary));
        assertEquals("45.00zł", text(screen, R.id.tvWholeSalary));
        assertEquals("0.00zł", text(screen, R.id.tvMore));
        assertEquals(1.5f, hoursOfDay(today.getDayOfMonth()), 0.001);
        ViewGroup stats = main.findViewById(R.id.llDynamicStats);
        // The first statistics row is the count of worked days, which starts with "1 " for the
        // single logged day.
        assertTrue(text(stats.getChildAt(0), R.id.tvStatisticValue).startsWith("1 "));
        assertEquals(string(R.string.worked_days_amount), text(stats.getChildAt(0), R.id.tvStatisticTitle));
        assertEquals("45.00zł", text(screen, R.id.tv_day_salary));
        assertEquals("01:30", text(screen, R.id.tv_day_time));
        // The pie chart sits in the last statistics child and is expected to have three entries.
        PieChart pie = stats.getChildAt(stats.getChildCount() - 1).findViewById(R.id.pc_hours);
        assertEquals(3, pie.getData().getDataSets().get(0).getEntries().size());

        // Clicking a cell starts DayDetailsActivity and puts that day on the databus.
        cell.performClick();
        assertEquals(DayDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(today, Pracomierz.baseComponent().databus().getDay().getDate());
        main.findViewById(R.id.btnAdditional).performClick();
        assertEquals(SalaryAdditionalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Using the 15th of the previous month keeps both the leave day and the noted 14th inside
        // that month, whatever today's date is.
        LocalDate previous = today.minusMonths(1).withDayOfMonth(15);
        Pracomierz.baseComponent().leaveService().create(Leave.builder().type(Leave.Type.PAYD)
                .startLeave(previous.toLocalDateTime(LocalTime.MIDNIGHT)).finishLeave(previous.toLocalDateTime(LocalTime.MIDNIGHT)).build(),
                Pracomierz.baseComponent().employerContext().getEmployerId());
        new NoteService(new NoteRepository(NoteDb_Factory.newInstance(Pracomierz.baseComponent().dataBaseAdapter())))
                .create(new Day("14", Day.Type.WEEK, previous.minusDays(1), false), "x", Pracomierz.baseComponent().employerContext().getEmployerId());
        // The leave and note are added while the current month is displayed, so they only appear
        // once paging back reloads the previous month.
        assertEquals(title(today), text(screen, R.id.tvCurrentDisplayed));
        main.findViewById(R.id.btnPrevousMonth).performClick();
        App.idle();
        assertEquals(title(previous), text(screen, R.id.tvCurrentDisplayed));
        assertEquals(string(R.string.leave), text(cell(previous), R.id.tvCalendarInTime));
        assertEquals(View.VISIBLE, cell(previous.minusDays(1)).findViewById(R.id.iv_note).getVisibility());
        // The previous month's chart has no hours on today's day number, because the log belongs
        // to the current month.
        assertEquals(0f, hoursOfDay(today.getDayOfMonth()), 0.001);
        // Paging forward shows the current month's log again.
        main.findViewById(R.id.btnNextMonth).performClick();
        App.idle();
        assertEquals(title(today), text(screen, R.id.tvCurrentDisplayed));
        assertEquals(string(R.string.from_short) + " 10:00", text(cell(today), R.id.tvCalendarInTime));
    }

    @Test
    public void aScreenRecreatedLeavesNoOldInfoRefreshing() throws Exception {
        // Keeps a reference to the first instance's TextView, which is no longer the displayed one
        // after recreate().
        TextView hours = main.findViewById(R.id.tvWholeHours);
        main.recreate();
        App.idle();

        at(12, 0);
        // Adds a 12:00 to 13:00 log and fires the change notice. The old view must still read
        // 01:30, so the destroyed screen must not be refreshed.
        Pracomierz.baseComponent().logService().logNow(Pracomierz.baseComponent().employerContext().getEmployerId());
        at(13, 0);
        Pracomierz.baseComponent().logService().logNow(Pracomierz.baseComponent().employerContext().getEmployerId());
        Pracomierz.applicationComponent().modelChangedNotifier().onDataChanged(this);
        assertEquals("01:30", hours.getText().toString());
    }
}
