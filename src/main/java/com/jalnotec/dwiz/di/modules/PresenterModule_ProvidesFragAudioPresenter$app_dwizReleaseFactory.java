/*
 * Builds the FragAudioContract presenter from PresenterModule using an IAliwUseCases taken from
 * the injected provider. get() resolves the use cases first, passes them to the module and
 * null-checks the presenter. Any failure while resolving the use cases therefore surfaces before
 * the module is called.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases;
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesFragAudioPresenter$app_dwizReleaseFactory implements Factory<FragAudioContract.Presenter> {
  private final PresenterModule module;

  /**
   * Held as a provider rather than a value, so the use cases are resolved only when a presenter is
   * requested, and afresh on each get().
   */
  private final Provider<IAliwUseCases> useCasesProvider;

  public PresenterModule_ProvidesFragAudioPresenter$app_dwizReleaseFactory(PresenterModule module,
      Provider<IAliwUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public FragAudioContract.Presenter get() {
    return Preconditions.checkNotNull(module.providesFragAudioPresenter$app_dwizRelease(useCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesFragAudioPresenter$app_dwizReleaseFactory create(
      PresenterModule module, Provider<IAliwUseCases> useCasesProvider) {
    return new PresenterModule_ProvidesFragAudioPresenter$app_dwizReleaseFactory(module, useCasesProvider);
  }

  /**
   * Takes the use cases directly, for callers that already have them, and keeps the same null
   * check on the presenter.
   */
  public static FragAudioContract.Presenter proxyProvidesFragAudioPresenter$app_dwizRelease(PresenterModule instance,
      IAliwUseCases useCases) {
    return Preconditions.checkNotNull(instance.providesFragAudioPresenter$app_dwizRelease(useCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
