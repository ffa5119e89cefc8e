/*
 * Supplies the FragAudioStreamContract presenter from PresenterModule. It needs no other
 * dependency, so get() is a direct call to the module followed by a null check. Each get() returns
 * whatever the module yields at that moment, and no instance is cached in this class.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStreamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFragAudioStreamPresenter$app_dwizReleaseFactory implements Factory<FragAudioStreamContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideFragAudioStreamPresenter$app_dwizReleaseFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FragAudioStreamContract.Presenter get() {
    return Preconditions.checkNotNull(module.provideFragAudioStreamPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideFragAudioStreamPresenter$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideFragAudioStreamPresenter$app_dwizReleaseFactory(module);
  }

  /**
   * Lets a caller resolve the presenter from a given module without building a factory, with the
   * same rule that null is rejected.
   */
  public static FragAudioStreamContract.Presenter proxyProvideFragAudioStreamPresenter$app_dwizRelease(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideFragAudioStreamPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
