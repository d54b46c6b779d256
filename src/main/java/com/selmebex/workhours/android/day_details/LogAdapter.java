/*
 * A RecyclerView adapter that lists a day's work logs. Each row shows the start time, the end
 * time, the worked duration and the salary name, and clicking a row hands that Log to the listener
 * given in the constructor. setLogs only swaps the list reference; the RecyclerView is not
 * notified by this class.
 */
package com.selmebex.workhours.android.day_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.android.utils.ExactlyOnceClick;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.databinding.LogRecyclerItemBinding;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

    private Context context;
    private List<Log> logInArray;
    private final OnItemSelectedListener<Log> onMenuClickListener;

    public LogAdapter(OnItemSelectedListener<Log> onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LogRecyclerItemBinding binding = LogRecyclerItemBinding.inflate(layoutInflater, parent, false);
        return new LogViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setLogs is
        // called.
        return logInArray != null ? logInArray.size() : 0;
    }

    @Override
    public void onBindViewHolder(LogViewHolder holder, int position) {
        if (logInArray != null) {
            Log log = logInArray.get(position);
            holder.binding.tvLogIn.setText(TimesUtils.timestampAsTimeString(log.getIn()));
            // An out value of 0 marks a log that has no end time yet, so both the end time and the
            // worked duration show a placeholder.
            if (log.getOut() == 0) {
                holder.binding.tvLogOut.setText("--:--");
                holder.binding.tvWorkedHour.setText("--:--");
            } else {
                holder.binding.tvLogOut.setText(TimesUtils.timestampAsTimeString(log.getOut()));
                holder.binding.tvWorkedHour.setText(TimesUtils.durationString(log.duration()));
            }
            Salary salary = log.getSalary();
            holder.binding.tvStage.setText(salary.getName());
            // The click callback captures the bound position, and onItemClicked looks it up in the
            // list as it is at click time.
            ExactlyOnceClick.sureOneClick(holder.binding.getRoot(), () -> onItemClicked(position));
        }
    }

    private void onItemClicked(int position) {
        // Reads from the current list, so if setLogs replaced the list after binding, the log at
        // that index in the new list is passed on.
        Log log = logInArray.get(position);
        onMenuClickListener.onSelect(log);
    }

    public void setLogs(List<Log> logs) {
        this.logInArray = logs;
    }

    public static class LogViewHolder extends RecyclerView.ViewHolder {

        private final LogRecyclerItemBinding binding;

        /**
         * The constructor is private, so holders are created only through this adapter's
         * onCreateViewHolder.
         */
        private LogViewHolder(LogRecyclerItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
