/*
 * Creates the ApiService by handing a Retrofit instance from the provider to NetworkModule's
 * request-interface method. This completes the chain of types from socket factory to client to
 * Retrofit to service. The result is null-checked, and get() asks the provider again on every
 * call, so any reuse of Retrofit depends on how that provider is set up.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.repository.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRequestInterface$app_dwizReleaseFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRequestInterface$app_dwizReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(module.providesRequestInterface$app_dwizRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesRequestInterface$app_dwizReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRequestInterface$app_dwizReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static counterpart for a caller that already holds a Retrofit and only needs the service plus
   * the null check.
   */
  public static ApiService proxyProvidesRequestInterface$app_dwizRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesRequestInterface$app_dwizRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
