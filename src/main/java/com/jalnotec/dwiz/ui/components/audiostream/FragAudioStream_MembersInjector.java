/*
 * Assigns a FragAudioStream its presenter. The constructor, or create, stores a provider;
 * injectMembers then takes one presenter from it per call and passes it to the static
 * injectMPresenter.
 */
package com.jalnotec.dwiz.ui.components.audiostream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragAudioStream_MembersInjector implements MembersInjector<FragAudioStream> {
  private final Provider<FragAudioStreamContract.Presenter> mPresenterProvider;

  public FragAudioStream_MembersInjector(Provider<FragAudioStreamContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragAudioStream> create(
      Provider<FragAudioStreamContract.Presenter> mPresenterProvider) {
    return new FragAudioStream_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragAudioStream instance) {
    // The provider is asked before the target is touched, so a null instance throws
    // NullPointerException only at the field write.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FragAudioStream instance,
      FragAudioStreamContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
