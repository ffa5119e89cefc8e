/*
 * Hands the ActSplashContract presenter from PresenterModule to the graph. It has no dependencies
 * beyond the module, so each get() is one module call plus a null check.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.ui.components.splash.ActSplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesActSplashPresenter$app_dwizReleaseFactory implements Factory<ActSplashContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesActSplashPresenter$app_dwizReleaseFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ActSplashContract.Presenter get() {
    // No caching happens here. Two calls to get() yield the same object only if the module's
    // method returns the same one.
    return Preconditions.checkNotNull(module.providesActSplashPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesActSplashPresenter$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesActSplashPresenter$app_dwizReleaseFactory(module);
  }

  public static ActSplashContract.Presenter proxyProvidesActSplashPresenter$app_dwizRelease(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesActSplashPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
