/*
 * Dagger factory for PdfCreatorService that asks the AssetManager provider for a value on each get
 * call.
 */
package com.selmebex.workhours.android.report;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfCreatorService_Factory implements Factory<PdfCreatorService> {
  private final Provider<AssetManager> assetManagerProvider;

  private PdfCreatorService_Factory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public PdfCreatorService get() {
    return newInstance(assetManagerProvider.get());
  }

  /**
   * Instances are created only through this method, since the constructor is private.
   */
  public static PdfCreatorService_Factory create(Provider<AssetManager> assetManagerProvider) {
    return new PdfCreatorService_Factory(assetManagerProvider);
  }

  /**
   * Static path that skips the provider, so callers can pass an AssetManager they already hold.
   */
  public static PdfCreatorService newInstance(AssetManager assetManager) {
    return new PdfCreatorService(assetManager);
  }
}
