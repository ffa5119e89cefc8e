/*
 * Fills FragWeb's presenter through Dagger's MembersInjector interface. The constructor, or
 * create, keeps a provider, and injectMembers takes one presenter from it per call and passes it
 * to injectMPresenter.
 */
package com.jalnotec.dwiz.ui.components.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragWeb_MembersInjector implements MembersInjector<FragWeb> {
  private final Provider<FragWebContract.Presenter> mPresenterProvider;

  public FragWeb_MembersInjector(Provider<FragWebContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragWeb> create(
      Provider<FragWebContract.Presenter> mPresenterProvider) {
    return new FragWeb_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragWeb instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it works without a provider; a null instance throws
   * NullPointerException.
   */
  public static void injectMPresenter(FragWeb instance,
      FragWebContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
