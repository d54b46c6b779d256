/*
 * Presenter behind InitActivity that holds the config splitter, ad service and update subject.
 * onCreate must be called first, because it stores the view and fires an ad request.
 * runMainActivity publishes APP_RUN to observers and then asks the view to open the main screen,
 * so observers are informed before navigation starts.
 */
package com.selmebex.workhours.android;

import com.selmebex.workhours.android.ad.AdService;
import com.selmebex.workhours.core.config.ConfigSplitter;
import com.selmebex.workhours.core.update.Events;
import com.selmebex.workhours.core.update.Subject;

import javax.inject.Inject;

class InitPresenter {

    private final ConfigSplitter configSplitter;
    private final AdService adService;
    private final Subject subject;
    private InitActivity view;

    @Inject
    InitPresenter(ConfigSplitter configSplitter, AdService adService, Subject subject) {
        this.configSplitter = configSplitter;
        this.adService = adService;
        this.subject = subject;
    }

    void onCreate(InitActivity view) {
        this.view = view;
        adService.tryDoAdRequest();
    }

    void runMainActivity() {
        subject.informObservers(Events.APP_RUN);
        view.runMainActivity();
    }

    void tryToSplitConfig() {
        configSplitter.trySplit();
    }
}
