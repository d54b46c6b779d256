/*
 * Drives the employer list screen. It shows active employers, or all employers when the archived
 * toggle is on, and reloads on each onEvent. Picking a row stores its id in the DataBus and offers
 * a popup: edit opens the details screen, and archive or activate changes the employer and informs
 * the model-changed notifier. Adding an employer goes through the premium service, which creates
 * the employer, gives it one salary and opens its details. onCreate must run first, because the
 * other methods use view.
 */
package com.selmebex.workhours.android.employers;

import android.text.format.DateUtils;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.ActionMenuPopup;
import com.selmebex.workhours.core.BasePresenter;
import com.selmebex.workhours.core.OnItemSelectedListener;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployerId;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.premium.PremiumService;
import com.selmebex.workhours.core.salary.Salary;
import com.selmebex.workhours.core.salary.SalaryService;

import java.util.List;

import javax.inject.Inject;

public class EmployerListPresenter extends BasePresenter implements OnItemSelectedListener<EmployerWithSalaryProjection> {
    private final EmployersRepository employersRepository;
    private final DataBus dataBus;
    private final PremiumService premiumService;
    private final SalaryService salaryService;
    private final EmployerContext employerContext;
    private EmployersListActivity view;
    /**
     * Reset to false by each onCreate, so the list always starts with active employers only.
     */
    private boolean shouldShowArchived;

    @Inject
    public EmployerListPresenter(EmployersRepository employersRepository, DataBus dataBus,
                                 PremiumService premiumService, SalaryService salaryService,
                                 EmployerContext employerContext) {
        this.employersRepository = employersRepository;
        this.dataBus = dataBus;
        this.premiumService = premiumService;
        this.salaryService = salaryService;
        this.employerContext = employerContext;
    }

    public void onCreate(EmployersListActivity view) {
        this.view = view;
        this.shouldShowArchived = false;
        subscribe();
        setupData();
    }

    private void setupData() {
        // true loads every employer including archived ones; false loads only active ones. The
        // icon is given the same flag, so it always matches the list shown.
        List<EmployerWithSalaryProjection> data = shouldShowArchived
            ? employersRepository.allEmployersWithSalary()
            : employersRepository.allActiveEmployersWithSalary();
        this.view.setData(data);
        this.view.setArchivedEmployerIcon(shouldShowArchived);
    }

    @Override
    public void onEvent() {
        setupData();
    }

    @Override
    public void onSelect(EmployerWithSalaryProjection item) {
        // Two actions: Edit always, then Archive for an active employer or Active for an archived
        // one.
        ActionMenuPopup.Action[] actions = {
                new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.edit), this::onEdit),
                item.isActive()
                        ? new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.archive), this::onArchive)
                        : new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.active), this::onActive)
        };

        // The picked id goes into the DataBus before the popup appears. onArchive and onActive
        // read it from there, and the details screen loads by it after onEdit.
        dataBus.setEmployer(item.getEmployerId());
        view.showEditArchivePopup(actions);
    }

    public void onEmployerAddClicked() {
        // The body runs only when premiumService.perform runs the given lambda.
        premiumService.perform(() -> {
                    Employer employer = Employer.builder()
                            .name(Pracomierz.labelProvider().getString(R.string.new_employer))
                            .build();

                    Employer created = employersRepository.create(employer);
                    // Each new employer gets one hourly salary labelled with the new_stage string.
                    // The 0.0 and the seven 100.0 values are passed as given, followed by
                    // DateUtils.HOUR_IN_MILLIS (3,600,000 ms) and the PERCENT value type.
                    salaryService.create(
                            created.getId(),
                            0.0,
                            100.0, 100.0, 100.0, 100.0, 100.0, 100.0, 100.0,
                            Salary.Type.HOURLY,
                            false,
                            DateUtils.HOUR_IN_MILLIS,
                            true,
                            Pracomierz.labelProvider().getString(R.string.new_stage),
                            Salary.ValueType.PERCENT.toString()

                    );
                    // The new id is stored before openDetails, so the details screen loads the
                    // employer just created.
                    dataBus.setEmployer(created.getId());
                    view.openDetails();
                    Pracomierz.modelChangedNotifier().onDataChanged(this);
                }
        );

    }

    public void onEdit() {
        this.view.openDetails();
    }

    public void onArchive(){
        EmployerId currentId = this.employerContext.getEmployerId();
        EmployerId archivedId = this.dataBus.getEmployerId();

        // If the employer being archived is the current context employer, the context switches to
        // the default. This happens before the default check below, so it also happens when
        // archiving is then refused.
        if(archivedId.is(currentId)){
            this.employerContext.setDefault();
        }

        // The default employer is never archived: the user sees a toast and the method returns
        // before any repository change.
        if(employersRepository.findById(archivedId.getId()).isDefault()){
            view.showToast(Pracomierz.labelProvider().getString(R.string.cannot_archieve_default_employer));
            return;
        }

        this.employersRepository.archive(archivedId);
        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    /**
     * Private; reached only through the Active popup action built in onSelect.
     */
    private void onActive() {
        EmployerId id = this.dataBus.getEmployerId();
        this.employersRepository.active(id);

        Pracomierz.modelChangedNotifier().onDataChanged(this);
    }

    public void showHideArchived() {
        // Flips the filter and reloads, so two calls in a row bring back the first view.
        this.shouldShowArchived = !this.shouldShowArchived;
        setupData();
    }

}
