/*
 * Dagger component that exposes one AppRunObserver built from a Subject, Preferences and
 * RemoteConfig that the caller supplies. Each instance() call builds a new component, and each
 * component keeps its own single observer.
 */
package com.selmebex.workhours.core.apprunobserver;

import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.core.config.RemoteConfig;
import com.selmebex.workhours.core.update.Subject;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppRunObserverModule.class)
public interface AppRunObserverComponent {
    AppRunObserver appRunObserver();

    static AppRunObserverComponent instance(Subject subject, Preferences preferences, RemoteConfig remoteConfig) {
        return DaggerAppRunObserverComponent.builder()
                .appRunObserverModule(new AppRunObserverModule(subject, preferences, remoteConfig))
                .build();
    }

}
