/*
 * Sets a FragVideo's presenter field. The provider held since construction is called once per
 * injectMembers call, and the presenter it returns is assigned by injectMPresenter.
 */
package com.jalnotec.dwiz.ui.components.videostream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragVideo_MembersInjector implements MembersInjector<FragVideo> {
  private final Provider<FragVideoContract.Presenter> mPresenterProvider;

  public FragVideo_MembersInjector(Provider<FragVideoContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragVideo> create(
      Provider<FragVideoContract.Presenter> mPresenterProvider) {
    return new FragVideo_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragVideo instance) {
    // Calling this again on the same fragment asks the provider anew and replaces the earlier
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FragVideo instance,
      FragVideoContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
