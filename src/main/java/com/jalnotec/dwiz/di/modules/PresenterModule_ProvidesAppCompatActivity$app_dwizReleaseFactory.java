/*
 * Returns the AppCompatActivity that PresenterModule yields, null-checked on every get(). Other
 * presenter wiring can receive the activity through injection instead of holding the module.
 */
package com.jalnotec.dwiz.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesAppCompatActivity$app_dwizReleaseFactory implements Factory<AppCompatActivity> {
  private final PresenterModule module;

  public PresenterModule_ProvidesAppCompatActivity$app_dwizReleaseFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // The activity is fetched from the module on each call rather than stored in this factory, so
    // the result is whatever the module holds when get() runs.
    return Preconditions.checkNotNull(module.providesAppCompatActivity$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesAppCompatActivity$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesAppCompatActivity$app_dwizReleaseFactory(module);
  }

  public static AppCompatActivity proxyProvidesAppCompatActivity$app_dwizRelease(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesAppCompatActivity$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
