/*
 * Resolves the ActAudioStreamContract presenter from PresenterModule with no inputs of its own.
 * The module is kept from construction and asked again on every get(). A null presenter is
 * reported as NullPointerException rather than passed on.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStreamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesActAudioStreamPresenter$app_dwizReleaseFactory implements Factory<ActAudioStreamContract.Presenter> {
  private final PresenterModule module;

  /**
   * The module is only stored here, not called, so nothing is created until get() runs.
   */
  public PresenterModule_ProvidesActAudioStreamPresenter$app_dwizReleaseFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ActAudioStreamContract.Presenter get() {
    return Preconditions.checkNotNull(module.providesActAudioStreamPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvidesActAudioStreamPresenter$app_dwizReleaseFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidesActAudioStreamPresenter$app_dwizReleaseFactory(module);
  }

  public static ActAudioStreamContract.Presenter proxyProvidesActAudioStreamPresenter$app_dwizRelease(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providesActAudioStreamPresenter$app_dwizRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
