/*
 * Displays one statistic as a title and value pair, built from the statistic_view layout binding.
 * All four constructors lead to init, which inflates that layout and adds it as a child of this
 * LinearLayout. After that, setData fills the two texts and deleteBackground can remove the
 * background of the inflated root.
 */
package com.selmebex.workhours.android.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selmebex.workhours.databinding.StatisticViewBinding;

public class StatisticView extends LinearLayout {

    private StatisticViewBinding binding;

    public StatisticView(Context context) {
        super(context);
        init(context);
    }

    public StatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StatisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StatisticView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attach set to true adds the inflated layout as a child, so getRoot is
        // that child and not this view.
        binding = StatisticViewBinding.inflate(inflater, this, true);
    }

    public void setData(String title, String value) {
       binding.tvStatisticTitle.setText(title);
       binding.tvStatisticValue.setText(value);
    }

    public void deleteBackground(boolean delete) {
        // Passing false leaves the background as it is; once removed, nothing here puts it back.
        if(delete) {
            binding.getRoot().setBackground(null);
        }
    }
}
