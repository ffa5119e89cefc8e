/*
 * Provides the ActMainContract presenter by calling PresenterModule on each get() and turning a
 * null result into a NullPointerException. create() and the constructor build the same factory.
 * The static proxy skips the stored module and uses the instance it is given.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.ui.components.main.ActMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesActMainPresenter$app_dwizReleaseFactory implements Factory<ActMainContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesActMainPresenter$app_dwizReleaseFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ActMainContract.Presenter get() {
    return Preconditions.checkNotNull(module.providesActMainPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesActMainPresenter$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesActMainPresenter$app_dwizReleaseFactory(module);
  }

  public static ActMainContract.Presenter proxyProvidesActMainPresenter$app_dwizRelease(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesActMainPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
