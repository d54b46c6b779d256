/*
 * A seven-column GridView that owns a CalendarAdapter and passes data and click listeners through
 * to it. It measures itself at full content height so every row is laid out at once. After
 * setData, callers must call notifyDataChanged to redraw.
 */
package com.selmebex.workhours.android.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.selmebex.workhours.core.calendar.CalendarItem;

import java.util.List;

public class CalendarView extends GridView {

    private CalendarAdapter calendarAdapter;

    public CalendarView(Context context) {
        super(context);
        setup(context);
    }


    /**
     * Every constructor calls this, so the adapter exists whichever way the view is created.
     */
    private void setup(Context context) {
        calendarAdapter = new CalendarAdapter(context);
        setAdapter(calendarAdapter);
        // Seven columns give one column per weekday.
        setNumColumns(7);
        setDrawSelectorOnTop(true);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }


    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so the grid shows all rows without scrolling
        int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

        // Storing the measured height in the layout params keeps the full height on later layout
        // passes; this assumes the view already has layout params.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();
    }

    public void setData(List<CalendarItem> calendarData) {
        calendarAdapter.setDataSet(calendarData);
    }

    public void notifyDataChanged() {
        calendarAdapter.notifyDataSetChanged();
    }

    public void setOnCalendarClickListener(OnCalendarItemClickListener onCalendarItemClickListener) {
        calendarAdapter.setOnCalendarItemClickListener(onCalendarItemClickListener);
    }
}
