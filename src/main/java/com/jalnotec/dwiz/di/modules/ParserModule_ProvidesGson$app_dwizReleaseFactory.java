/*
 * Exposes the Gson instance that ParserModule builds, calling the module on every get() and
 * turning a null result into a NullPointerException.
 */
package com.jalnotec.dwiz.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParserModule_ProvidesGson$app_dwizReleaseFactory implements Factory<Gson> {
  private final ParserModule module;

  public ParserModule_ProvidesGson$app_dwizReleaseFactory(ParserModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesGson$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParserModule_ProvidesGson$app_dwizReleaseFactory create(ParserModule module) {
    return new ParserModule_ProvidesGson$app_dwizReleaseFactory(module);
  }

  /**
   * Performs the same null check as get(), but against whichever ParserModule instance the caller
   * supplies rather than the stored one.
   */
  public static Gson proxyProvidesGson$app_dwizRelease(ParserModule instance) {
    return Preconditions.checkNotNull(instance.providesGson$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
