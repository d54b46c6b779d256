/*
 * Dagger module that hands the generated factories the three objects given to its constructor, so
 * the observer graph uses instances the caller supplies instead of building them.
 */
package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.update.Subject;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppRunObserverModule {

    private final Subject subject;
    private final Preferences preferences;
    private final RemoteConfig remoteConfig;

    /**
     * Arguments are stored as given; a null one passes here but makes the matching provider throw
     * NullPointerException when it is first requested.
     */
    public AppRunObserverModule(Subject subject, Preferences preferences, RemoteConfig remoteConfig) {
        this.subject = subject;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
    }

    @Provides
    @Singleton
    Subject subject() {
        return subject;
    }

    @Provides
    @Singleton
    Preferences preferences() {
        return preferences;
    }

    @Provides
    @Singleton
    RemoteConfig remoteConfig() {
        return remoteConfig;
    }
}
