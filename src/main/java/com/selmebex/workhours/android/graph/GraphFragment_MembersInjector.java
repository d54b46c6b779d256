/*
 * Puts a GraphPresenter into GraphFragment's package-visible presenter field. injectMembers takes
 * a fresh presenter from the provider each time it is called, and injectPresenter assigns a given
 * one directly.
 */
package com.selmebex.workhours.android.graph;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment>
{
    private final Provider<GraphPresenter> presenterProvider;

    private GraphFragment_MembersInjector(Provider<GraphPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GraphFragment> create(Provider<GraphPresenter> presenterProvider) {
        return new GraphFragment_MembersInjector(presenterProvider);
    }
    @Override
    public void injectMembers(GraphFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    public static void injectPresenter(GraphFragment instance, GraphPresenter presenter) {
        instance.presenter = presenter;
    }
}
