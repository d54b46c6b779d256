/*
 * Shows leaves in a RecyclerView, one row per leave, with dates, capitalised type label, day
 * count, holiday norm and stage; health leaves also show a salary percentage. The list and click
 * listener are supplied from outside through setDataSet and setOnMenuClickListener. setDataSet
 * does not notify the adapter, so its caller must also trigger a refresh. Rows alternate two
 * background colours by position, and clicking a row passes its leave to the listener.
 */
package com.selmebex.workhours.android.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.utils.ExactlyOnceClick;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.leave.Leave;
import com.selmebex.workhours.core.time.TimesUtils;

import java.util.List;

public class LeaveRecyclerAdapter extends RecyclerView.Adapter<LeaveRecyclerAdapter.ViewHolder> {

    /**
     * Stored by reference, not copied; while null, the adapter has no rows.
     */
    private List<Leave> leaves;
    /**
     * Captured from the parent when a holder is created, and read in onBindViewHolder to resolve
     * row colours.
     */
    private Context context;
    private OnItemSelectedListener<Leave> onMenuClickListener;
    private Formatter formatter;

    LeaveRecyclerAdapter(Formatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(
                R.layout.leave_item, parent, false
        );

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Leave leave = this.leaves.get(position);
        Leave.Type type = leave.getType();

        // The Joda pattern dd.MM.yy prints each part with two digits, so the year loses its
        // century.
        holder.leaveStart.setText(
                leave.getStartLeave().toString("dd.MM.yy")
        );
        holder.leaveFinish.setText(
                leave.getFinishLeave().toString("dd.MM.yy")
        );
        String leaveLabel =
                Pracomierz.labelProvider().getString(
                        Pracomierz.labelProvider().leaveLabelResolver(type));

        String typeText =
                formatter.capitalize(leaveLabel);
        holder.leaveType.setText(typeText);
        // Day count comes from Leave.countDays, followed by the lowercase days label.
        holder.leaveDaysAmont.setText(
                String.format("%d %s",
                        leave.countDays(),
                        Pracomierz.labelProvider().getString(R.string.days_lowercase))
        );
        // TimesUtils formats the norm duration, and the short hours suffix is appended with no
        // space between.
        holder.leaveNorm.setText(
                TimesUtils.durationShortString(leave.getNorm4Holiday()) + Pracomierz.labelProvider().getString(R.string.hours_short)
        );
        holder.leaveStage.setText(leave.getStage().getName());

        // Only health leaves show the paid percentage. Other types set the view to GONE so it
        // takes no space. The else branch is needed because a recycled holder may still show the
        // value from an earlier health leave.
        if (type == Leave.Type.HEALTH) {
            holder.leavePaidMoney.setText(leave.getHealthLeavePercentOfSalary() + "%");
            holder.leavePaidMoney.setVisibility(View.VISIBLE);
        } else {
            holder.leavePaidMoney.setVisibility(View.GONE);
        }

        // Even positions get the light background and odd positions the regular one. Both branches
        // set a colour, so a recycled row never keeps its previous shade.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryBackgroundLight));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryBackground));
        }

        // The handler captures this row's leave. It calls onMenuClickListener without a null
        // check, so the listener must be set before any row is clicked.
        ExactlyOnceClick.sureOneClick(holder.itemView, () -> {
            onMenuClickListener.onSelect(leave);
        });
    }

    @Override
    public int getItemCount() {

        // Until setDataSet is called, the list is null and the adapter reports zero rows.
        return leaves != null ? leaves.size() : 0;
    }

    public void setDataSet(List<Leave> data) {

        this.leaves = data;
    }

    public void setOnMenuClickListener(OnItemSelectedListener<Leave> onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView leaveStart;
        TextView leaveFinish;
        TextView leaveType;
        TextView leavePaidMoney;
        TextView leaveDaysAmont;
        TextView leaveStage;
        TextView leaveNorm;

        ViewHolder(View view) {
            super(view);
            leaveStart = view.findViewById(R.id.tv_leave_form);
            leaveFinish = view.findViewById(R.id.tv_leave_till);
            leaveType = view.findViewById(R.id.tv_leave_type);
            leavePaidMoney = view.findViewById(R.id.tv_leave_money);
            leaveDaysAmont = view.findViewById(R.id.tv_leave_amont);
            leaveStage = view.findViewById(R.id.tvStage);
            leaveNorm = view.findViewById(R.id.tvLeaveNorm);
        }
    }
}
