/*
 * Screen that lists employers and hands user actions to an injected presenter: row taps, the add
 * button and any toolbar option. It also has public methods that update the list, open the details
 * screen, show the edit/archive popup or a toast, and switch the archived icon. onCreate fixes the
 * order of setup: inflate the layout, inject, build the adapter around the presenter, set up the
 * toolbar and popup, and only then call presenter.onCreate.
 */
package com.selmebex.workhours.android.employers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.R;
import com.selmebex.workhours.android.common.ActionMenuPopup;
import com.selmebex.workhours.android.common.ShareableContextActivity;
import com.selmebex.workhours.databinding.ActivityEmployersListBinding;

import java.util.List;

import javax.inject.Inject;

public class EmployersListActivity extends ShareableContextActivity {

    /**
     * Set by the application component during onCreate, and null before that.
     */
    @Inject
    EmployerListPresenter presenter;
    private ActivityEmployersListBinding binding;
    private EmployersAdapter adapter;
    private ActionMenuPopup actionMenuPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmployersListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection has to come before the adapter is built below, because the adapter takes the
        // presenter as its row listener. In the other order the adapter would hold null.
        Pracomierz.applicationComponent().inject(this);

        adapter = new EmployersAdapter(presenter);
        binding.rvEmployers.setAdapter(adapter);
        binding.rvEmployers.setLayoutManager(new LinearLayoutManager(this));
        binding.btnAdd.setOnClickListener(v -> presenter.onEmployerAddClicked());

        setupToolbar();
        setupMenuPopup();

        // Called last, so the adapter, toolbar and popup already exist when the presenter acts on
        // creation.
        presenter.onCreate(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.employers_toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected option toggles archived visibility, because no item id is checked.
        presenter.showHideArchived();
        return super.onOptionsItemSelected(item);
    }

    public void setData(List<EmployerWithSalaryProjection> employers) {
        adapter.setData(employers);
    }

    private void setupMenuPopup() {
        actionMenuPopup = new ActionMenuPopup(this);
    }

    private void setupToolbar() {
        binding.toolbar.setTitle(Pracomierz.labelProvider().getString(R.string.employers));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar gets its own copy of the menu here. setArchivedEmployerIcon looks up
        // btnArchived in this toolbar menu.
        binding.toolbar.inflateMenu(R.menu.employers_toolbar_menu);
        // The up arrow just runs the normal back behaviour.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void openDetails() {
        startActivity(new Intent(this, EmployerDetailsActivity.class));
    }

    void showEditArchivePopup(ActionMenuPopup.Action... actions) {
        actionMenuPopup.showPopup(actions);
    }

    public void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * true shows the visibility-off icon and false the visibility icon. btnArchived must exist in
     * the toolbar menu inflated in setupToolbar.
     */
    public void setArchivedEmployerIcon(boolean showArchived) {
        if (showArchived) {
            binding.toolbar.getMenu().findItem(R.id.btnArchived).setIcon(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_visibility_off_24, null)
            );
        } else {
            binding.toolbar.getMenu().findItem(R.id.btnArchived).setIcon(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_visibility_24, null)
            );
        }
    }

}
