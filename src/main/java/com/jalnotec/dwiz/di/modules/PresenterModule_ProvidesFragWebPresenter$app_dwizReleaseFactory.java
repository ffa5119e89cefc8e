/*
 * Returns the FragWebContract presenter from PresenterModule with no other inputs. Each get()
 * calls the module and throws NullPointerException if the presenter is null.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.ui.components.web.FragWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesFragWebPresenter$app_dwizReleaseFactory implements Factory<FragWebContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesFragWebPresenter$app_dwizReleaseFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FragWebContract.Presenter get() {
    return Preconditions.checkNotNull(module.providesFragWebPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesFragWebPresenter$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesFragWebPresenter$app_dwizReleaseFactory(module);
  }

  /**
   * Resolves the presenter from the given module instance rather than the stored one. This is
   * useful when no factory object exists.
   */
  public static FragWebContract.Presenter proxyProvidesFragWebPresenter$app_dwizRelease(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesFragWebPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
