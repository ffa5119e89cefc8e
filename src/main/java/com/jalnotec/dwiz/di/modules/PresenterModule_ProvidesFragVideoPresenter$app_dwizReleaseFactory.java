/*
 * Produces the FragVideoContract presenter by passing an IAliwUseCases from its provider into
 * PresenterModule's video method, and rejects a null result. The wiring matches the FragAudio
 * presenter factory: both depend on the same use-case type and differ only in the module method
 * they call.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases;
import com.jalnotec.dwiz.ui.components.videostream.FragVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesFragVideoPresenter$app_dwizReleaseFactory implements Factory<FragVideoContract.Presenter> {
  private final PresenterModule module;

  /**
   * The provider is called inside get(), so creating this factory does not force the use-case
   * chain to be built.
   */
  private final Provider<IAliwUseCases> useCasesProvider;

  public PresenterModule_ProvidesFragVideoPresenter$app_dwizReleaseFactory(PresenterModule module,
      Provider<IAliwUseCases> useCasesProvider) {
    this.module = module;
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public FragVideoContract.Presenter get() {
    return Preconditions.checkNotNull(module.providesFragVideoPresenter$app_dwizRelease(useCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesFragVideoPresenter$app_dwizReleaseFactory create(
      PresenterModule module, Provider<IAliwUseCases> useCasesProvider) {
    return new PresenterModule_ProvidesFragVideoPresenter$app_dwizReleaseFactory(module, useCasesProvider);
  }

  /**
   * Static route that skips the provider and passes the given use cases straight to the module,
   * with the same null check on the result.
   */
  public static FragVideoContract.Presenter proxyProvidesFragVideoPresenter$app_dwizRelease(PresenterModule instance,
      IAliwUseCases useCases) {
    return Preconditions.checkNotNull(instance.providesFragVideoPresenter$app_dwizRelease(useCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
