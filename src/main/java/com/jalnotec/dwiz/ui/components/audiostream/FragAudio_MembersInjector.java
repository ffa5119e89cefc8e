/*
 * Gives a FragAudio its presenter through Dagger's MembersInjector interface. Each injectMembers
 * call pulls one presenter from the held provider and writes it to the fragment's mPresenter
 * field.
 */
package com.jalnotec.dwiz.ui.components.audiostream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragAudio_MembersInjector implements MembersInjector<FragAudio> {
  private final Provider<FragAudioContract.Presenter> mPresenterProvider;

  public FragAudio_MembersInjector(Provider<FragAudioContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragAudio> create(
      Provider<FragAudioContract.Presenter> mPresenterProvider) {
    return new FragAudio_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragAudio instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Usable on its own to set a presenter without any provider; the last call wins, since the field
   * is simply overwritten.
   */
  public static void injectMPresenter(FragAudio instance,
      FragAudioContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
