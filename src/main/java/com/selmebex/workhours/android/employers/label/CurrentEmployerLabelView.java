/*
 * Shows the current employer's name, or three dashes when none is selected, and refreshes it on
 * UPDATE events from the app-wide notifier. The view subscribes when it is built and when it is
 * attached, and unsubscribes on detach. Each time it is attached it reads the employer again.
 */
package com.selmebex.workhours.android.employers.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.update.Events;
import com.selmebex.workhours.core.update.Observer;
import com.selmebex.workhours.databinding.CurrentEmployerLabelBinding;

public class CurrentEmployerLabelView extends LinearLayout {

    private CurrentEmployerLabelBinding binding;
    /**
     * Field initializers run before any constructor body, so init already has this observer. The
     * same object is handed to subscribe and unsubscribe.
     */
    private final Observer observer = onUpdate();

    public CurrentEmployerLabelView(Context context) {
        super(context);
        init(context);
    }

    public CurrentEmployerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CurrentEmployerLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CurrentEmployerLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Passing true adds the inflated layout as a child of this LinearLayout.
        binding = CurrentEmployerLabelBinding.inflate(LayoutInflater.from(context), this, true);
        // Every constructor goes through init. Attaching subscribes again, and the Subject keeps one
        // entry per observer.
        Pracomierz.update().subscribe(Events.UPDATE, observer);
        setLabel();
    }

    private Observer onUpdate() {
        return this::setLabel;
    }

    /**
     * A view taken off the screen stops listening, so the shared notifier does not keep it alive.
     * Put back, it listens again and shows the employer chosen meanwhile.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Pracomierz.update().subscribe(Events.UPDATE, observer);
        setLabel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Pracomierz.update().unsubscribe(observer);
    }

    private void setLabel() {
        // Both are fetched on every call, so the label follows whatever the employer context holds
        // at that moment.
        EmployerContext employerContext = Pracomierz.baseComponent().employerContext();
        EmployersRepository employersRepository = Pracomierz.baseComponent().employersRepository();
        EmployerId employerId = employerContext.getEmployerId();
        if (employerId != null) {
            // The repository is looked up by the plain id carried in the EmployerId.
            Employer employer = employersRepository.findById(employerId.getId());
            binding.tvCurrentEmployerLabel.setText(employer.getName());
        } else {
            binding.tvCurrentEmployerLabel.setText("---");
        }
    }


}
