/*
 * Supplies an Android Context from PresenterModule to the graph, rejecting null with a
 * NullPointerException.
 */
package com.jalnotec.dwiz.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesContext$app_dwizReleaseFactory implements Factory<Context> {
  private final PresenterModule module;

  public PresenterModule_ProvidesContext$app_dwizReleaseFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The Context is read from the module at call time, not captured when the factory is created.
    return Preconditions.checkNotNull(module.providesContext$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesContext$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesContext$app_dwizReleaseFactory(module);
  }

  public static Context proxyProvidesContext$app_dwizRelease(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesContext$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
