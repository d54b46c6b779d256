/*
 * RecyclerView adapter that draws every LogListItem with a single layout holding three sections: a
 * header block, a log row and a leave row. onBindViewHolder shows exactly one section according to
 * the item's type. Header rows send the dots button to one of three OnActionListener methods,
 * chosen by header kind, along with the item's date. Log and leave rows report taps to the
 * OnItemSelectedListener. Data arrives through setData, and the caller has to notify the adapter
 * afterwards.
 */
package com.selmebex.workhours.android.log_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.utils.ExactlyOnceClick;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.log.Log;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.time.TimesUtils;
import com.selmebex.workhours.databinding.ItemLogListItemBinding;

import java.util.List;

class LogListAdapter extends RecyclerView.Adapter<LogListAdapter.ViewHolder> {

    private final Formatter formatter;
    private final OnItemSelectedListener<LogListItem> listener;
    private final OnActionListener onActionListener;
    /**
     * Null until setData is called; getItemCount reports 0 in that state.
     */
    private List<LogListItem> data;

    LogListAdapter(Formatter formatter, OnItemSelectedListener<LogListItem> listener, OnActionListener onActionListener) {
        this.formatter = formatter;
        this.listener = listener;
        this.onActionListener = onActionListener;
    }

    @Override
    public LogListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLogListItemBinding binding = ItemLogListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LogListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LogListAdapter.ViewHolder holder, int position) {
        LogListItem item = data.get(position);
        // Holders are reused across positions, so each branch sets the visibility of all three
        // sections. Any state one branch changes must be reset in the others, or it carries over
        // from the previously bound item.
        if (LogListItem.Type.HEADER.equals(item.getType())) {
            holder.binding.clHeader.setVisibility(View.VISIBLE);
            holder.binding.logWrapper.setVisibility(View.GONE);
            holder.binding.leave.setVisibility(View.GONE);
            holder.binding.tvTitle.setText(item.getHeader());
            // Clears any tap listener left from a log or leave row that previously used this
            // holder.
            holder.binding.getRoot().setOnClickListener(null);
            // A plain header keeps the start-leave button enabled and fully opaque. Log and leave
            // headers disable it and show it at quarter opacity.
            holder.binding.btnStartLeave.setEnabled(true);
            holder.binding.btnStartLeave.setAlpha(1f);
            holder.binding.btnDots.setEnabled(true);
            holder.binding.btnDots.setAlpha(1f);
            holder.binding.btnDots.setOnClickListener(v -> {
                onActionListener.onItemMenuClicked(item.getDate());
            });
        } else if (LogListItem.Type.LOG_HEADER.equals(item.getType())) {
            holder.binding.clHeader.setVisibility(View.VISIBLE);
            holder.binding.logWrapper.setVisibility(View.GONE);
            holder.binding.leave.setVisibility(View.GONE);
            holder.binding.tvTitle.setText(item.getHeader());
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.btnStartLeave.setEnabled(false);
            holder.binding.btnStartLeave.setAlpha(0.25f);
            holder.binding.btnDots.setEnabled(true);
            holder.binding.btnDots.setAlpha(1f);
            holder.binding.btnDots.setOnClickListener(v -> {
                onActionListener.onItemMenuClickedWhereLog(item.getDate());
            });
        } else if (LogListItem.Type.LEAVE_HEADER.equals(item.getType())) {
            holder.binding.clHeader.setVisibility(View.VISIBLE);
            holder.binding.logWrapper.setVisibility(View.GONE);
            holder.binding.leave.setVisibility(View.GONE);
            holder.binding.tvTitle.setText(item.getHeader());
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.btnStartLeave.setEnabled(false);
            holder.binding.btnStartLeave.setAlpha(0.25f);
            holder.binding.btnDots.setOnClickListener(v -> {
                onActionListener.onItemMenuClickedWhenLeave(item.getDate());
            });
        } else if (LogListItem.Type.LOG.equals(item.getType())) {
            Log log = item.getLog();
            holder.binding.clHeader.setVisibility(View.GONE);
            holder.binding.logWrapper.setVisibility(View.VISIBLE);
            holder.binding.leave.setVisibility(View.GONE);
            holder.binding.tvLogIn.setText(TimesUtils.timestampAsTimeString(log.getIn()));
            // An out time of 0 marks an unfinished entry, so both the out time and the worked
            // duration show --:--.
            if (log.getOut() == 0) {
                holder.binding.tvLogOut.setText("--:--");
                holder.binding.tvWorkedHour.setText("--:--");
            } else {
                holder.binding.tvLogOut.setText(TimesUtils.timestampAsTimeString(log.getOut()));
                holder.binding.tvWorkedHour.setText(TimesUtils.durationString(log.duration()));
            }
            Salary salary = log.getSalary();
            holder.binding.tvLogStage.setText(salary.getName());
            // Log rows register their tap through ExactlyOnceClick, while leave rows below use a
            // plain click listener.
            ExactlyOnceClick.sureOneClick(holder.binding.getRoot(), () -> listener.onSelect(item));
        } else {
            Leave leave = item.getLeave();
            holder.binding.clHeader.setVisibility(View.GONE);
            holder.binding.logWrapper.setVisibility(View.GONE);
            holder.binding.leave.setVisibility(View.VISIBLE);
            Leave.Type type = leave.getType();
            holder.binding.tvLeaveForm.setText(leave.getStartLeave().toString("dd.MM.yy"));
            holder.binding.tvLeaveTill.setText(leave.getFinishLeave().toString("dd.MM.yy"));
            holder.binding.tvLeaveType.setText(formatter.capitalize(Pracomierz.labelProvider().getString(Pracomierz.labelProvider().leaveLabelResolver(type))));
            // Uses countDays, the same count that Leaves.leaveDetailsIn totals per type.
            holder.binding.tvLeaveAmont.setText(String.format("%d %s", leave.countDays(), Pracomierz.labelProvider().getString(R.string.worker_days)));
            holder.binding.tvLeaveNorm.setText(String.format("%s %s", TimesUtils.durationShortString(leave.getNorm4Holiday()), Pracomierz.labelProvider().getString(R.string.hours_short)));
            holder.binding.tvLeaveStage.setText(leave.getStage().getName());
            // Only health leave shows the salary percentage. Other types hide the view, which also
            // clears a value left by a reused holder.
            if (type == Leave.Type.HEALTH) {
                holder.binding.tvLeaveMoney.setText(leave.getHealthLeavePercentOfSalary() + "%");
                holder.binding.tvLeaveMoney.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvLeaveMoney.setVisibility(View.GONE);
            }
            holder.binding.getRoot().setOnClickListener(v -> listener.onSelect(item));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<LogListItem> data) {
        this.data = data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemLogListItemBinding binding;

        private ViewHolder(ItemLogListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
