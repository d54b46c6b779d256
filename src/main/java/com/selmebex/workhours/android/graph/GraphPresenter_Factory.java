/*
 * Builds GraphPresenter instances from seven providers. get fetches six of them for the
 * constructor, then injects the Subject into the BasePresenter part, so each call yields a new
 * presenter with all dependencies set.
 */
package com.selmebex.workhours.android.graph;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.BasePresenter_MembersInjector;
import com.selmebex.workhours.core.common.Formatter;
import com.selmebex.workhours.core.context.PeriodProvider;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.graph.GraphService;
import com.selmebex.workhours.core.update.Subject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphPresenter_Factory implements Factory<GraphPresenter>
{
    private final Provider<GraphService> graphServiceProvider;

    private final Provider<PeriodProvider> periodProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<Formatter> formatterProvider;

    private final Provider<EmployerContext> employerContextProvider;

    private final Provider<EmployersRepository> employersRepositoryProvider;

    /**
     * Not a constructor argument. It is injected after construction through
     * BasePresenter_MembersInjector.
     */
    private final Provider<Subject> subjectProvider;

    private GraphPresenter_Factory(Provider<GraphService> graphServiceProvider, Provider<PeriodProvider> periodProvider, Provider<Preferences> preferencesProvider, Provider<Formatter> formatterProvider, Provider<EmployerContext> employerContextProvider, Provider<EmployersRepository> employersRepositoryProvider, Provider<Subject> subjectProvider) {
        this.graphServiceProvider = graphServiceProvider;
        this.periodProvider = periodProvider;
        this.preferencesProvider = preferencesProvider;
        this.formatterProvider = formatterProvider;
        this.employerContextProvider = employerContextProvider;
        this.employersRepositoryProvider = employersRepositoryProvider;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public GraphPresenter get() {
        GraphPresenter instance = newInstance(graphServiceProvider.get(), periodProvider.get(), preferencesProvider.get(), formatterProvider.get(), employerContextProvider.get(), employersRepositoryProvider.get());
        // The Subject is injected only after construction, so it is not yet set while the
        // constructor runs.
        BasePresenter_MembersInjector.injectSubject(instance, subjectProvider.get());

        return instance;
    }

    /**
     * The only way in from outside, because the constructor is private.
     */
    public static GraphPresenter_Factory create(Provider<GraphService> graphServiceProvider, Provider<PeriodProvider> periodProvider, Provider<Preferences> preferencesProvider, Provider<Formatter> formatterProvider, Provider<EmployerContext> employerContextProvider, Provider<EmployersRepository> employersRepositoryProvider, Provider<Subject> subjectProvider) {
        return new GraphPresenter_Factory(graphServiceProvider, periodProvider, preferencesProvider, formatterProvider, employerContextProvider, employersRepositoryProvider, subjectProvider);
    }

    /**
     * Constructs without the Subject. Callers that use this directly must inject it themselves.
     */
    public static GraphPresenter newInstance(GraphService graphService, PeriodProvider periodProvider, Preferences preferences, Formatter formatter, EmployerContext employerContext, EmployersRepository employersRepository) {
        return new GraphPresenter(graphService, periodProvider, preferences, formatter, employerContext, employersRepository);
    }
}
