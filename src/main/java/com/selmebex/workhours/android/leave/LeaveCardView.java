/*
 * Custom LinearLayout that inflates its card layout into itself in every constructor and exposes
 * setData to fill the title and value text views.
 */
package com.selmebex.workhours.android.leave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selmebex.workhours.databinding.LeaveCardViewBinding;

public class LeaveCardView extends LinearLayout {

    /**
     * Final and assigned in each of the four constructors, so every construction path, including
     * inflation from XML with attributes, ends with the binding ready.
     */
    private final LeaveCardViewBinding binding;

    public LeaveCardView(Context context) {
        super(context);
        binding = initBinding(context);
    }

    public LeaveCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = initBinding(context);
    }

    public LeaveCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = initBinding(context);
    }

    public LeaveCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = initBinding(context);
    }

    /**
     * Both texts are replaced on each call, and no other state is kept.
     */
    public void setData(String leaveName, String value) {
        binding.tvLeaveCardTitle.setText(leaveName);
        binding.tvLeaveCardValue.setText(value);
    }

    private LeaveCardViewBinding initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent true adds the inflated views as children of this LinearLayout instead of
        // returning them detached.
        return LeaveCardViewBinding.inflate(inflater, this, true);
    }
}
