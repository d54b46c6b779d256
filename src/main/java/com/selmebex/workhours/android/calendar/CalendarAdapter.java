/*
 * Fills a month grid with one cell per CalendarItem: headers (LABEL), normal days, holidays (RED)
 * and cells outside the month (NONE). getView reuses recycled cells through a ViewHolder kept in
 * the view tag, then runs a chain of binding helpers. Each helper sets its views in every branch,
 * so a recycled cell carries nothing over from the item it showed before. Clicks on day cells are
 * passed to a listener that must be set with setOnCalendarItemClickListener before any day cell is
 * tapped. New data arrives through setDataSet, which replaces the whole list.
 */
package com.selmebex.workhours.android.calendar;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.utils.ExactlyOnceClick;
import com.selmebex.workhours.core.calendar.CalendarItem;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends ArrayAdapter {

    /**
     * Read only when a day cell is clicked and called without a null check, so it must be set
     * before then.
     */
    private OnCalendarItemClickListener onCalendarItemClickListener;

    /**
     * Holds a cell's child views so that binding a recycled cell skips findViewById.
     */
    public class ViewHolder {
        TextView day;
        TextView login;
        TextView logout;
        TextView tvNight;
        ImageView note_icon;
        View view;
    }

    private Context context;

    public CalendarAdapter(Context context) {
        // Starts with an empty list; the resource id 0 is never used, because getView inflates its
        // own layout.
        super(context, 0, new ArrayList<CalendarItem>());
        this.context = context;
    }

    @Override
    public CalendarItem getItem(int position) {
        // The cast holds because the list only ever receives CalendarItem objects, through the
        // constructor and setDataSet.
        return (CalendarItem) super.getItem(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // views are cached in the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.calendar_day_item, null);

            viewHolder = new ViewHolder();
            viewHolder.view = convertView;
            viewHolder.day = convertView.findViewById(R.id.tvNrDay);
            viewHolder.login = convertView.findViewById(R.id.tvCalendarInTime);
            viewHolder.logout = convertView.findViewById(R.id.tvCalendarOutTime);
            viewHolder.note_icon = convertView.findViewById(R.id.iv_note);
            viewHolder.tvNight = convertView.findViewById(R.id.tv_night);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CalendarItem calendarItem = getItem(position);

        // Order matters: setupLeaveDayCalendarDetails runs after bindTime so that, on a leave day,
        // the leave label and title replace the in and out times.
        bindTitlesAndColors(viewHolder, calendarItem);
        checkCurrentDayCalendarDetails(viewHolder, calendarItem);
        bindTime(viewHolder, calendarItem);
        setupClickListener(viewHolder, calendarItem);
        setupLeaveDayCalendarDetails(viewHolder, calendarItem);
        setupNotedDayCalendarDetails(viewHolder, calendarItem);
        setNightShiftVisibility(viewHolder, calendarItem);
        setColorForLogs(viewHolder, calendarItem);

        // A background is set in every case so a recycled cell loses its old highlight: selected
        // and incorrect gives the error colour, selected alone gives the selected colour, and
        // anything else gives transparent white.
        if (calendarItem.isSelected()) {
            if (calendarItem.isIncorrect()) {
                viewHolder.view.setBackgroundColor(ContextCompat.getColor(context, R.color.error));
            } else {
                viewHolder.view.setBackgroundResource(R.color.calendarSelectedDay);
            }
        } else {
            viewHolder.view.setBackgroundResource(R.color.transparentWhite);
        }
        return convertView;
    }

    private void setColorForLogs(ViewHolder viewHolder, CalendarItem calendarItem) {
        // Times that count toward totals use the normal label colour; all others are drawn in the
        // inactive colour.
        if (calendarItem.isTakenToCount()) {
            viewHolder.login.setTextColor(ContextCompat.getColor(context, R.color.calendarInOutLabel));
            viewHolder.logout.setTextColor(ContextCompat.getColor(context, R.color.calendarInOutLabel));
        } else {
            viewHolder.login.setTextColor(ContextCompat.getColor(context, R.color.calendarInOutNotActive));
            viewHolder.logout.setTextColor(ContextCompat.getColor(context, R.color.calendarInOutNotActive));
        }
    }

    public void setDataSet(List<CalendarItem> calendarData) {
        // With ArrayAdapter's default notify-on-change, clear and addAll each notify observers as
        // well.
        clear();
        addAll(calendarData);
    }

    private void setNightShiftVisibility(ViewHolder viewHolder, CalendarItem calendarItem) {
        viewHolder.tvNight.setVisibility(calendarItem.isNightShift() ? View.VISIBLE : View.GONE);
    }

    private void setupNotedDayCalendarDetails(ViewHolder viewHolder, CalendarItem calendarItem) {
        // The note icon shows only on real day cells; LABEL and NONE cells hide it even when their
        // item has a note.
        if (calendarItem.isHasNote() && calendarItem.getType() != CalendarItem.Type.LABEL && calendarItem.getType() != CalendarItem.Type.NONE) {
            viewHolder.note_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.note_icon.setVisibility(View.GONE);
        }
    }

    private void setupLeaveDayCalendarDetails(ViewHolder viewHolder, CalendarItem calendarItem) {
        // There is no else branch, so on days that are not leave days the times from bindTime stay
        // in place.
        if (calendarItem.isLeaveDay()) {
            viewHolder.login.setText(Pracomierz.labelProvider().getString(R.string.leave));
            viewHolder.logout.setText(calendarItem.getLeaveTitle());
        }
    }

    private void bindTitlesAndColors(ViewHolder viewHolder, CalendarItem calendarItem) {
        // The title is set for every type before the switch, so the switch mainly picks the
        // colour; NONE cells also blank both time fields.
        viewHolder.day.setText(calendarItem.getTitle());
        switch (calendarItem.getType()) {
            case LABEL:
                viewHolder.day.setText(calendarItem.getTitle());
                viewHolder.day.setTextColor(ContextCompat.getColor(context, R.color.calendarHeaderLabel));
                break;
            case NORMAL:
                viewHolder.day.setTextColor(ContextCompat.getColor(context, R.color.calendarDayLabel));
                break;
            case RED:
                viewHolder.day.setTextColor(ContextCompat.getColor(context, R.color.calendarHolidays));
                break;
            case NONE:
                viewHolder.day.setTextColor(ContextCompat.getColor(context, R.color.calendarBeyondMonth));
                viewHolder.login.setText("");
                viewHolder.logout.setText("");
                break;
        }
    }

    private void checkCurrentDayCalendarDetails(ViewHolder viewHolder, CalendarItem calendarItem) {
        // Flags are reset first so a recycled cell that showed today does not keep bold and
        // underline.
        viewHolder.day.setPaintFlags(0);
        if (calendarItem.isCurrentDay()) {
            viewHolder.day.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    private void bindTime(ViewHolder viewHolder, CalendarItem calendarItem) {
        viewHolder.login.setText(calendarItem.getTimeIn());
        viewHolder.logout.setText(calendarItem.getTimeOut());
    }

    private void setupClickListener(ViewHolder viewHolder, CalendarItem calendarItem) {
        View view = viewHolder.view;
        // Only day cells get a click action; the listener is cleared on LABEL and NONE cells
        // because a recycled view may still carry one from an earlier day.
        if (calendarItem.getType() != CalendarItem.Type.NONE && calendarItem.getType() != CalendarItem.Type.LABEL) {
            // The lambda captures the item bound now but reads the listener field at click time.
            ExactlyOnceClick.sureOneClick(view, () -> onCalendarItemClickListener.onItemClick(calendarItem));
        } else {
            view.setOnClickListener(null);
        }
    }

    public void setOnCalendarItemClickListener(final OnCalendarItemClickListener onCalendarItemClickListener) {
        this.onCalendarItemClickListener = onCalendarItemClickListener;
    }
}
