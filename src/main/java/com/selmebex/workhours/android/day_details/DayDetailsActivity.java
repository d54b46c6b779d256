/*
 * Screen for one day's work logs, note and leave, acting as the view for a presenter obtained from
 * an injected DayDetailsPresenterProvider. onCreate injects dependencies, wires buttons to
 * presenter calls, sets up the log list and an RxJava note pipeline, then passes itself to
 * presenter.onCreate. onResume calls presenter.subscribe, and onDestroy unsubscribes, destroys the
 * presenter and disposes the note stream. The presenter drives the screen back through the public
 * methods, which swap between log and leave layouts, fill labels and open edit or leave dialogs.
 */
package com.selmebex.workhours.android.day_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.add_edit_time.EditTimeDialog;
import com.selmebex.workhours.android.add_edit_time.EditTimePresenter;
import com.selmebex.workhours.android.common.ActionMenuPopup;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.android.leave.LeaveActivity;
import com.selmebex.workhours.android.leave.LeaveAddingEditingDialog;
import com.selmebex.workhours.android.log_list.LogListActivity;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.DataBus;
import com.selmebex.workhours.databinding.DayDetailsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DayDetailsActivity extends ShareableContextActivity {
    private DayDetailsBinding binding;

    private ActionMenuPopup actionMenuPopup;

    @Inject
    DataBus dataBus;

    @Inject
    Formatter formatter;

    @Inject
    DayDetailsPresenterProvider presenterProvider;

    @Inject
    EditTimePresenter editTimePresenter;

    /**
     * Obtained from presenterProvider in onCreate, after injection; null before that.
     */
    DayDetailsPresenter presenter;

    /**
     * Built with the presenter's log click listener, so it can only be created once the presenter
     * exists.
     */
    LogAdapter logAdapter;

    /**
     * Subscription to the note's text stream, disposed in onDestroy.
     */
    private Disposable note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DayDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Must come before presenterProvider.provide() below, since presenterProvider is null
        // until injected.
        Pracomierz.applicationComponent().inject(this);

        presenter = presenterProvider.provide();
        actionMenuPopup = new ActionMenuPopup(this);

        binding.btnAddLeave.setOnClickListener(v -> presenter.onAddLeaveClicked());
        binding.btnAddHours.setOnClickListener(v -> onAddHourClicked());
        binding.btnLeaveManage.setOnClickListener(v -> showLeaveManagePopup());

        binding.btnEditLeave.setOnClickListener(v -> presenter.onEditLeaveClicked());
        binding.btnGoToLeaves.setOnClickListener(view -> openLeaveActivity());
        binding.btnGoToLogList.setOnClickListener(view -> openLogListActivity());

        setupToolbar();

        logAdapter = new LogAdapter(presenter.logItemClickedListener());

        binding.recyclerViewLogs.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewLogs.setAdapter(logAdapter);

        // Every text change updates the length counter. Only text typed while the field has focus
        // passes on: it is debounced for one second, so the presenter gets the last value of a
        // burst of typing. Text set through setNoteText without focus is filtered out rather than
        // echoed back.
        note = RxTextView.textChangeEvents(binding.etNote)
                .map(new Function<TextViewTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        String text = textViewTextChangeEvent.text().toString();
                        // Shows current length against 120, e.g. "hello" gives "5/120".
                        binding.tvLenghtOfNote.setText(text.length() + "/120");
                        return text;
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return binding.etNote.hasFocus();
                    }
                })
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.d("NOTE", s);
                        presenter.onNoteChanged(s);
                    }
                });


        // Second listener on the same note field; it strips line breaks so the note stays on one
        // line.
        EditText editText = findViewById(R.id.etNote);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scans backwards so deleting a character does not shift positions still to be
                // checked. The i <= s.length() guard covers text shortened meanwhile, since
                // replace() can call this watcher again. E.g. "a\nb" loses index 1 and becomes
                // "ab".
                for (int i = s.length(); i > 0; i--) {

                    if (i <= s.length() && s.subSequence(i - 1, i).toString().equals("\n"))
                        s.replace(i - 1, i, "");
                }

            }
        });

        binding.etNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the keyboard and tells the presenter that note editing has
                // ended.
                if (view.getId() == R.id.etNote && !b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    presenter.onFinishEditingNote();
                }
            }
        });

        // Called last so the presenter can use every view, adapter and listener set up above.
        presenter.onCreate(this);

        android.util.Log.d("DAY_DETAILS", this.toString());
    }

    /**
     * Offers go-to, edit and delete leave actions, each routed to the matching method of this
     * activity.
     */
    private void showLeaveManagePopup() {
        ActionMenuPopup.Action[] actionMenuPopups =
                {new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.go_to_leaves), this::openLeaveActivity),
                        new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.edit_leave), this::onEditLeaveClicked),
                        new ActionMenuPopup.Action(Pracomierz.labelProvider().getString(R.string.delete_leave), this::onDeleteLeaveClicked)};

        actionMenuPopup.showPopup(actionMenuPopups);
    }

    /**
     * Releases what onCreate and onResume set up: presenter subscriptions, the presenter itself,
     * then the note stream.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        presenter.onDestroy();
        note.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate.
        presenter.subscribe();
    }

    public void onAddHourClicked() {
        presenter.onAddHoursClick();
    }

    public void openLeaveActivity() {
        startActivity(new Intent(this, LeaveActivity.class));
    }

    public void openLogListActivity() {
        startActivity(new Intent(this, LogListActivity.class));
    }


    public void onEditLeaveClicked() {
        presenter.onEditLeaveClicked();
    }

    public void onDeleteLeaveClicked() {
        presenter.onDeleteLeaveClicked();
    }

    /**
     * A leave day shows the leave section and leave menu and hides the log list and normal menu;
     * otherwise the reverse.
     */
    public void setLeaveDayVisibility(boolean visible) {
        binding.llLeaveSection.setVisibility(visible ? View.VISIBLE : View.GONE);

        binding.recyclerViewLogs.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.llBottomMenu.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.llBottomMenuLeave.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    public void hideSumLabel() {
        binding.sumSection.setVisibility(View.GONE);
    }

    public void showSumLabel() {
        binding.sumSection.setVisibility(View.VISIBLE);
    }

    /**
     * Each value goes through "%s", so a null shows as "null" instead of failing; the money line
     * appears only when isPayFor is true.
     */
    public void setLeaveTitle(String form, String till, String amount, String type, String norm, String stage, boolean isPayFor, String money) {
        binding.tvLeaveForm.setText(String.format("%s", form));
        binding.tvLeaveTill.setText(String.format("%s", till));
        binding.tvLeaveType.setText(String.format("%s", type));
        binding.tvLeaveNorm.setText(String.format("%s", norm));
        binding.tvLeaveAmont.setText(String.format("%s", amount));

        if (isPayFor) {
            binding.tvLeaveMoney.setText(String.format("%s", money));
            binding.tvLeaveMoney.setVisibility(View.VISIBLE);
        } else {
            binding.tvLeaveMoney.setVisibility(View.GONE);
        }
        binding.tvStage.setText(String.format("%s", stage));
    }

    public void setDateTitle(String dayOfMonth, String month, String year, String hint) {
        // Title reads "hint, day month year", with the hint first.
        getSupportActionBar().setTitle(String.format("%s, %s %s %s", hint, dayOfMonth, month, year));
    }

    public void showLeaveDialog() {
        LeaveAddingEditingDialog.instance(this).show();
    }

    public void displayEditDialog() {
        new EditTimeDialog(this).show();
    }

    public void setSumHoursLabel(String label) {
        binding.tvSumTime.setText(label);
    }

    public void setLogs(List<com.selmebex.workhours.core.log.Log> logs) {
        logAdapter.setLogs(logs);
    }

    public void setNoteText(String note) {
        binding.etNote.setText(note);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws the whole list after the presenter changes data already given to the adapter.
     */
    public void notifyDataChanged() {
        logAdapter.notifyDataSetChanged();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.include5.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow behaves exactly like the back button.
        binding.include5.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing focus after going back fires the focus listener, which hides the keyboard and
        // reports onFinishEditingNote.
        binding.etNote.clearFocus();
    }

    /**
     * Editing and adding open the same LeaveAddingEditingDialog as showLeaveDialog.
     */
    public void openEditLeaveActivity() {
        LeaveAddingEditingDialog.instance(this).show();
    }

    public void openAddingLeaveActivity() {
        LeaveAddingEditingDialog.instance(this).show();
    }

    /**
     * noLogs shows the add-leave button and hides the log-list link; false does the reverse.
     */
    public void addingLeaveButtonVisibility(boolean noLogs) {
        binding.btnAddLeave.setVisibility(noLogs? View.VISIBLE : View.GONE);
        binding.btnGoToLogList.setVisibility(noLogs? View.GONE : View.VISIBLE);
    }
}
