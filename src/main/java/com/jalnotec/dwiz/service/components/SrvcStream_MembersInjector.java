/*
 * Fills the mPresenter field of a SrvcStream from a Provider, as a Dagger MembersInjector.
 */
package com.jalnotec.dwiz.service.components;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SrvcStream_MembersInjector implements MembersInjector<SrvcStream> {
  private final Provider<SrvcStreamPresenter> mPresenterProvider;

  public SrvcStream_MembersInjector(Provider<SrvcStreamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SrvcStream> create(
      Provider<SrvcStreamPresenter> mPresenterProvider) {
    return new SrvcStream_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SrvcStream instance) {
    // get() is called on each injection, so whether instances share a presenter depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Static, so a presenter can be assigned without a provider; it writes the field directly, so
  // mPresenter cannot be private.
  public static void injectMPresenter(SrvcStream instance, SrvcStreamPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
