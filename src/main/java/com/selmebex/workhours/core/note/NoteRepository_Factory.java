/*
 * Dagger factory for NoteRepository. The static create method wraps a NoteDb provider, and every
 * get call takes a NoteDb from it and passes it to newInstance, which invokes the injectable
 * constructor, so each call returns a new repository.
 */
package com.selmebex.workhours.core.note;

import com.selmebex.workhours.android.db.NoteDb;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoteRepository_Factory implements Factory<NoteRepository> {
  private final Provider<NoteDb> noteDbProvider;

  private NoteRepository_Factory(Provider<NoteDb> noteDbProvider) {
    this.noteDbProvider = noteDbProvider;
  }

  @Override
  public NoteRepository get() {
    return newInstance(noteDbProvider.get());
  }

  public static NoteRepository_Factory create(Provider<NoteDb> noteDbProvider) {
    return new NoteRepository_Factory(noteDbProvider);
  }

  /** Proxies {@link NoteRepository#NoteRepository(NoteDb)}. */
  public static NoteRepository newInstance(NoteDb noteDb) {
    return new NoteRepository(noteDb);
  }
}
