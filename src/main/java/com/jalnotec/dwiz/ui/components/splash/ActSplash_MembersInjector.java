/*
 * Supplies ActSplash with its presenter through Dagger's MembersInjector interface. Each time
 * injectMembers runs, it fetches one presenter from the stored provider and writes it to the
 * activity's mPresenter field.
 */
package com.jalnotec.dwiz.ui.components.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActSplash_MembersInjector implements MembersInjector<ActSplash> {
  private final Provider<ActSplashContract.Presenter> mPresenterProvider;

  public ActSplash_MembersInjector(Provider<ActSplashContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same effect as the constructor; no extra state is set up.
   */
  public static MembersInjector<ActSplash> create(
      Provider<ActSplashContract.Presenter> mPresenterProvider) {
    return new ActSplash_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActSplash instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ActSplash instance, ActSplashContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
