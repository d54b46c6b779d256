/*
 * Factory that yields an AssetManager on each get(). It pulls a Context from its provider and
 * hands it to the module's assetManager method, which returns that context's assets.
 */
package com.selmebex.workhours.DI.modules;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_AssetManagerFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_AssetManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return assetManager(module, contextProvider.get());
  }

  public static AppModule_AssetManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_AssetManagerFactory(module, contextProvider);
  }

  /**
   * Static path shared by get() and by any caller that holds the module and the context directly.
   * A null result from the module method throws here instead of entering the graph.
   */
  public static AssetManager assetManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.assetManager(context));
  }
}
