/*
 * Sets an ActAudioStream's presenter field through Dagger's MembersInjector interface. The stored
 * provider is queried once per injectMembers call, and the presenter it returns is passed to
 * injectMPresenter.
 */
package com.jalnotec.dwiz.ui.components.audiostream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActAudioStream_MembersInjector implements MembersInjector<ActAudioStream> {
  /**
   * Kept without a null check, so a null provider fails only when injectMembers calls get.
   */
  private final Provider<ActAudioStreamContract.Presenter> mPresenterProvider;

  public ActAudioStream_MembersInjector(Provider<ActAudioStreamContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActAudioStream> create(
      Provider<ActAudioStreamContract.Presenter> mPresenterProvider) {
    return new ActAudioStream_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActAudioStream instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ActAudioStream instance,
      ActAudioStreamContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
