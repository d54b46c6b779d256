/*
 * Dagger module that supplies the asset manager and the note service. Each @Provides method builds
 * its result from a dependency the graph passes in, and uses no state stored in the module.
 */
package com.selmebex.workhours.DI.modules;

import android.content.Context;
import android.content.res.AssetManager;

import com.selmebex.workhours.core.note.NoteRepository;
import com.selmebex.workhours.core.note.NoteService;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context application;

    public AppModule(Context application) {
        this.application = application;
    }

    @Provides
    public AssetManager assetManager(Context context) {
        return context.getAssets();
    }

    @Provides
    NoteService noteService(NoteRepository noteRepository) {
        return new NoteService(noteRepository);
    }
}
