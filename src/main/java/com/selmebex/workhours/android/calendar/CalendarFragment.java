/*
 * Hosts the month grid and gets its presenter by injection from the application component. The
 * presenter then drives it: it hands over the click listener and the day items, and asks it to
 * open day details.
 */
package com.selmebex.workhours.android.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.day_details.DayDetailsActivity;
import com.selmebex.workhours.core.calendar.CalendarItem;
import com.selmebex.workhours.databinding.FragmentCalendarBinding;

import java.util.List;

import javax.inject.Inject;

public class CalendarFragment extends Fragment {


    private FragmentCalendarBinding binding;

    /**
     * Null until injection in onCreateView, so it can only be used from onViewCreated onward.
     */
    @Inject
    CalendarPresenter calendarPresenter;

    public static CalendarFragment instance() {
        return new CalendarFragment();
    }

    public CalendarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(getLayoutInflater());
        // Injection must happen before onViewCreated, where the presenter is first used.
        Pracomierz.applicationComponent().inject(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter subscribes first, then onCreate wires the click listener and loads the
        // first data.
        calendarPresenter.subscribe();
        calendarPresenter.onCreate(this);
    }

    public void setOnCalendarClickListener(OnCalendarItemClickListener onCalendarItemClickListener) {
        binding.gvCalendar.setOnCalendarClickListener(onCalendarItemClickListener);
    }

    public void setData(List<CalendarItem> calendarData) {
        binding.gvCalendar.setData(calendarData);
        // Forces the grid to redraw after the adapter's contents are replaced.
        binding.gvCalendar.notifyDataChanged();
    }

    public void openDayDetails() {
        // The intent carries no extras; the chosen day has already been stored on the DataBus by
        // the presenter.
        Intent intent = new Intent(getContext(), DayDetailsActivity.class);
        getContext().startActivity(intent);
    }
}
