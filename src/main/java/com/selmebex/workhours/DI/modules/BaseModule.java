/*
 * Dagger module that binds the application Context and builds the app-wide helpers: preferences,
 * an opened database adapter, a Gson instance, an update Subject, a remote-config client, and the
 * employer context that DisplayTime depends on. The Context provided here feeds the Preferences
 * and DataBaseAdapter methods. The EmployerContext method runs a config rewrite before it chooses
 * an employer. provideContext returns the stored field and remoteConfig returns the library's
 * shared instance; every other method constructs a new object on each call.
 */
package com.selmebex.workhours.DI.modules;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.android.common.Preferences;
import com.selmebex.workhours.android.db.DataBaseAdapter;
import com.selmebex.workhours.android.employers.EmployerConfigRewriter;
import com.selmebex.workhours.core.context.DisplayTime;
import com.selmebex.workhours.core.employers.Employer;
import com.selmebex.workhours.core.employers.EmployerContext;
import com.selmebex.workhours.core.employers.EmployersRepository;
import com.selmebex.workhours.core.update.Subject;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public class BaseModule {
    private final Context application;

    public BaseModule(Context application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Subject provideUpdate(){
        return new Subject();
    }

    @Provides
    public Preferences provideMyPrefs(Context context) {
        return new Preferences(context);
    }

    @Provides
    DataBaseAdapter providesDataBaseAdapter(Context context) {
        // open() is called before returning, so consumers receive an adapter that is already
        // opened on the given context.
        return new DataBaseAdapter(context).open();
    }

    @Provides
    FirebaseRemoteConfig remoteConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // These defaults are what lookups return for each key until fetched values are activated.
        Map<String, Object> defaultValues = new HashMap<>();
        defaultValues.put("adsPerHour", 2);
        defaultValues.put("shouldBeAdDisplayed", true);
        defaultValues.put("nextRateAppTimestamp", 0);
        defaultValues.put("trialPeriodDurationMonths", 1);
        // Two entries hold JSON text stored as plain strings, so readers must parse them. The
        // doubled backslashes leave \n escape sequences in the JSON, and these decode to newlines
        // when parsed.
        defaultValues.put("subscriptionConfiguration_v1", "{\"id\" : \"pracomierz_sub_6\", \"availableTill\": 0, " +
                "\"description\":\"- Brak reklam,\\n- Raporty PDF/CSV,\\n- Dodawanie wielu wpisów,\\n" +
                "- Wkład w rozwój aplikacji.\", " +
                "\"additionalDescription\" : \"5% z dochodu trafi na cele charytatywne\"}");
        defaultValues.put("adsConfiguration","{\"freeClicks\" : {\"amount\" : 0, \"timeout\": 0}}");
        mFirebaseRemoteConfig.setDefaultsAsync(defaultValues);

        // The argument is the minimum fetch interval in seconds. On a successful fetch, the
        // listener calls fetchAndActivate, which fetches again and activates the result. The
        // config object is returned right away, before either call finishes, so early reads see
        // the defaults or values activated earlier.
        mFirebaseRemoteConfig.fetch(43200000).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.fetchAndActivate();
                }
            }
        });

        return mFirebaseRemoteConfig;
    }

    @Provides
    DisplayTime provideTimeToDisplay(EmployerContext employerContext) {
        return new DisplayTime(employerContext);
    }

    @Provides
    EmployerContext employerContext(EmployerConfigRewriter rewriter, EmployersRepository employersRepository) {
        // rewrite() runs first on every call, ahead of the default-employer lookup.
        rewriter.rewrite();
        EmployerContext context = new EmployerContext(employersRepository);
        Employer employer = employersRepository.defaultEmployer();
        if (employer != null) {
            context.setEmployerId(employer.getId());
        } else {
            rewriter.forceRewrite();
            employer = employersRepository.defaultEmployer();
            if (employer == null) {
                Pracomierz.analytics().logEvent("huston_employer_problem", null);
            } else {
                context.setEmployerId(employer.getId());
            }
        }

        return context;
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }
}
