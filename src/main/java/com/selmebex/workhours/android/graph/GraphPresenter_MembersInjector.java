/*
 * Injects only the Subject that GraphPresenter inherits from BasePresenter, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.selmebex.workhours.android.graph;

import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.update.Subject;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GraphPresenter_MembersInjector implements MembersInjector<GraphPresenter>
{
    private final Provider<Subject> subjectProvider;

    private GraphPresenter_MembersInjector(Provider<Subject> subjectProvider) {
        this.subjectProvider = subjectProvider;
    }

    public static MembersInjector<GraphPresenter> create(Provider<Subject> subjectProvider) {
        return new GraphPresenter_MembersInjector(subjectProvider);
    }

    @Override
    public void injectMembers(GraphPresenter instance) {
        // Delegates to the base class injector, because the subject field belongs to
        // BasePresenter.
        BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());

    }
}
