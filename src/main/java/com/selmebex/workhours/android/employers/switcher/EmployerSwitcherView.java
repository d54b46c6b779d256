/*
 * A button for changing the current employer. A tap loads the active employers and opens an
 * EmployerPicker with the current selection passed in. Picking an employer stores its id in the
 * shared employer context and announces a data change. The picker's employers action opens the
 * employer list screen instead.
 */
package com.selmebex.workhours.android.employers.switcher;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selmebex.workhours.DI.components.BaseComponent;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.employerPicker.employersalarypicker.EmployerPicker;
import com.selmebex.workhours.android.employers.EmployersListActivity;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.databinding.EmployerSwitcherBinding;

import java.util.List;

public class EmployerSwitcherView extends LinearLayout {
    public EmployerSwitcherView(Context context) {
        super(context);
        init(context);
    }

    public EmployerSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmployerSwitcherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EmployerSwitcherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        EmployerSwitcherBinding binding = EmployerSwitcherBinding.inflate(LayoutInflater.from(context), this, true);
        BaseComponent component = Pracomierz.baseComponent();

        // The context and the active list are read on each tap, not in init, so the picker shows
        // employers added or archived after the view was built.
        binding.btnEmployers.setOnClickListener(view -> {
            EmployerContext employerContext = component.employerContext();
            List<Employer> employersList = component.employersRepository().allActiveEmployers();

            EmployerPicker.OnEmployerPicked listener = getListener(context, employerContext);
            EmployerPicker picker = new EmployerPicker(context, listener, null, true);

            picker.show(employerContext.getEmployerId(), employersList);
        });
    }

    /**
     * The returned listener keeps both arguments and uses them when the picker reports back.
     */
    private EmployerPicker.OnEmployerPicked getListener(Context context, EmployerContext employerContext) {
        return new EmployerPicker.OnEmployerPicked() {
            @Override
            public void picked(Employer employer) {
                employerContext.setEmployerId(employer.getId());
                // The change is announced after the id is stored, so anything that reads the
                // employer context then sees the new employer. The anonymous listener itself is
                // passed as the source.
                Pracomierz.modelChangedNotifier().onDataChanged(this);
            }

            @Override
            public void employers() {
                EmployerSwitcherView.this.openEmployersActivity(context);
            }
        };
    }

    /**
     * Starts the employer list screen from the given context. Through the picker, that is the
     * context this view was built with.
     */
    public void openEmployersActivity(Context context) {
        context.startActivity(
                new Intent(context, EmployersListActivity.class)
        );
    }


}
