/*
 * Factory that creates a NoteService on every get(). It asks its provider for a NoteRepository and
 * passes it to the module's noteService method, so each call yields a new service built on
 * whatever repository the provider returns.
 */
package com.selmebex.workhours.DI.modules;

import com.selmebex.workhours.core.note.NoteRepository;
import com.selmebex.workhours.core.note.NoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_NoteServiceFactory implements Factory<NoteService> {
  private final AppModule module;

  private final Provider<NoteRepository> noteRepositoryProvider;

  private AppModule_NoteServiceFactory(AppModule module,
      Provider<NoteRepository> noteRepositoryProvider) {
    this.module = module;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public NoteService get() {
    return noteService(module, noteRepositoryProvider.get());
  }

  public static AppModule_NoteServiceFactory create(AppModule module,
      Provider<NoteRepository> noteRepositoryProvider) {
    return new AppModule_NoteServiceFactory(module, noteRepositoryProvider);
  }

  /**
   * A null result from the module method raises an exception here rather than being returned to
   * the caller.
   */
  public static NoteService noteService(AppModule instance, NoteRepository noteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.noteService(noteRepository));
  }
}
