/*
 * Injects ActMain's presenter. A provider passed to create or the constructor is stored, and
 * injectMembers draws one presenter from it per call and assigns it through injectMPresenter.
 */
package com.jalnotec.dwiz.ui.components.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActMain_MembersInjector implements MembersInjector<ActMain> {
  private final Provider<ActMainContract.Presenter> mPresenterProvider;

  public ActMain_MembersInjector(Provider<ActMainContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActMain> create(
      Provider<ActMainContract.Presenter> mPresenterProvider) {
    return new ActMain_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActMain instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Overwrites any presenter already set; a null presenter is stored as is.
   */
  public static void injectMPresenter(ActMain instance, ActMainContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
