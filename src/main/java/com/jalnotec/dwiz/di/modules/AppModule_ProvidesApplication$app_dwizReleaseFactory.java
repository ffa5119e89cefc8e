/*
 * Supplies the Application held by an AppModule to the dependency graph and rejects a null result.
 * get() asks the module again on every call, while the static proxy performs the same check
 * against any AppModule passed in directly.
 */
package com.jalnotec.dwiz.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplication$app_dwizReleaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplication$app_dwizReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands back a null Application.
    return Preconditions.checkNotNull(module.providesApplication$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesApplication$app_dwizReleaseFactory create(AppModule module) {
    return new AppModule_ProvidesApplication$app_dwizReleaseFactory(module);
  }

  public static Application proxyProvidesApplication$app_dwizRelease(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesApplication$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
