/*
 * Dagger factory for NoteService that holds one NoteRepository provider. Each get call obtains a
 * repository from it and builds a new service through newInstance. The constructor is private, so
 * the static create method is the only way to build the factory.
 */
package com.selmebex.workhours.core.note;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoteService_Factory implements Factory<NoteService> {
  private final Provider<NoteRepository> noteRepositoryProvider;

  private NoteService_Factory(Provider<NoteRepository> noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public NoteService get() {
    return newInstance(noteRepositoryProvider.get());
  }

  public static NoteService_Factory create(Provider<NoteRepository> noteRepositoryProvider) {
    return new NoteService_Factory(noteRepositoryProvider);
  }

  /** Proxies {@link NoteService#NoteService(NoteRepository)}. */
  public static NoteService newInstance(NoteRepository noteRepository) {
    return new NoteService(noteRepository);
  }
}
