/*
 * Drives the employer details screen: it loads the employer whose id sits in the shared DataBus,
 * passes it and that employer's salaries to the activity, and writes edits back through the
 * repository and salary service. Those edits are a new name, a new currency, the default flag and
 * deleting a salary. onCreate must run first, because every other method uses view. After a change
 * the presenter either reloads itself or tells the model-changed notifier, and onEvent reloads the
 * same data.
 */
package com.selmebex.workhours.android.employers;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.OnMenuClickListener;
import com.selmebex.workhours.core.app.Currency;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.salary.CannotDeleteDefaultSalary;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;

import java.util.List;

import javax.inject.Inject;

public class EmployerDetailsPresenter extends BasePresenter implements OnItemSelectedListener<Salary>,
        OnMenuClickListener<Salary> {
    private final DataBus databus;
    private final EmployersRepository employersRepository;
    private final SalaryService salaryService;
    private EmployerDetailsActivity view;

    @Inject
    public EmployerDetailsPresenter(DataBus databus, EmployersRepository employersRepository,
                                    SalaryService salaryService) {
        this.databus = databus;
        this.employersRepository = employersRepository;
        this.salaryService = salaryService;
    }

    /**
     * Stores the view before setupData, which writes to it, and fills the screen before subscribe
     * is called.
     */
    public void onCreate(EmployerDetailsActivity view) {
        this.view = view;
        setupData();
        subscribe();
    }

    @Override
    public void onSelect(Salary o) {
        this.view.showEditDeletePopup(o);
    }

    @Override
    public void onEvent() {
        setupData();
    }

    private void setupData() {
        // The id is read from the DataBus, so a caller must set it before this screen opens;
        // EmployerListPresenter does so in onSelect and onEmployerAddClicked.
        Employer employer = employersRepository.findById(databus.getEmployerId().getId());
        view.setupData(employer);
        List<Salary> salary = salaryService.salariesByEmployer(employer.getId());
        view.setData4List(salary);
    }

    public void makeDefault(Employer item) {
        employersRepository.makeDefault(item.getId());
        // Reads the employer again after makeDefault so the view shows the stored default flag,
        // not the object passed in.
        view.setupData(employersRepository.findById(item.getId().getId()));
        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    public void onSave(String name) {
        // An empty name is ignored and nothing is saved; a name of only spaces still passes this
        // check.
        if (name.isEmpty()) {
            return;
        }
        Employer employer = employersRepository.findById(databus.getEmployerId().getId());
        employer.setName(name);

        employersRepository.update(employer);
        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    /**
     * Each call builds a new listener; on a pick it loads the employer again, sets the currency,
     * saves it and reloads this screen directly rather than through the notifier.
     */
    public OnItemSelectedListener<Currency> getListener() {
        return new OnItemSelectedListener<Currency>() {
            @Override
            public void onSelect(Currency item) {
                Employer employer = employersRepository.findById(databus.getEmployerId().getId());
                employer.setCurrency(item);

                employersRepository.update(employer);

                setupData();
            }
        };
    }

    @Override
    public void onDeleteClicked(Salary item) {
        try {
            salaryService.delete(item);
            Pracomierz.modelChangedNotifier().onDataChanged(this);
        } catch (CannotDeleteDefaultSalary e) {
            view.shoToast(Pracomierz.labelProvider().getString(R.string.defult_stage_cannot_be_deleted));
        }
    }

    @Override
    public void onEditClicked(Salary item) {
        // The salary is put in the DataBus before the edit activity is opened.
        databus.setSalary(item);
        view.openSalaryEditActivity();
    }
}
