/*
 * Creates the RemoteRepository by passing the ApiService from its provider into RepositoryModule.
 * This links the network types built by the NetworkModule factories to the repository layer. The
 * ApiService is requested on each get(), and a null repository is rejected with a
 * NullPointerException.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.repository.remote.ApiService;
import com.jalnotec.dwiz.repository.remote.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesRemoteRepository$app_dwizReleaseFactory implements Factory<RemoteRepository> {
  private final RepositoryModule module;

  /**
   * ApiService is the type produced by the request-interface factory in this package. It is
   * requested lazily, so Retrofit and OkHttp are built only when a repository is needed.
   */
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvidesRemoteRepository$app_dwizReleaseFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteRepository get() {
    return Preconditions.checkNotNull(module.providesRemoteRepository$app_dwizRelease(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesRemoteRepository$app_dwizReleaseFactory create(
      RepositoryModule module, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvidesRemoteRepository$app_dwizReleaseFactory(module, apiServiceProvider);
  }

  /**
   * Static form that takes an existing ApiService and applies the same null check to the
   * repository the module returns.
   */
  public static RemoteRepository proxyProvidesRemoteRepository$app_dwizRelease(
      RepositoryModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(instance.providesRemoteRepository$app_dwizRelease(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
