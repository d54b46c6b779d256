/*
 * Fills the dialog's presenter field from a Dagger Provider. create wraps the provider.
 * injectMembers takes one presenter per call and passes it to injectPresenter, which writes the
 * package-private field directly, so that field must stay non-private.
 */
package com.selmebex.workhours.android.leave;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LeaveAddingEditingDialog_MembersInjector
    implements MembersInjector<LeaveAddingEditingDialog>
{
    private final Provider<LeaveAddingEditingPresenter> presenterProvider;

    private LeaveAddingEditingDialog_MembersInjector(
        Provider<LeaveAddingEditingPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LeaveAddingEditingDialog> create(
        Provider<LeaveAddingEditingPresenter> presenterProvider)
    {
        return new LeaveAddingEditingDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LeaveAddingEditingDialog instance)
    {
        // get() runs on every injection, so whether dialogs share a presenter depends on the
        // provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LeaveAddingEditingDialog instance,
        LeaveAddingEditingPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
