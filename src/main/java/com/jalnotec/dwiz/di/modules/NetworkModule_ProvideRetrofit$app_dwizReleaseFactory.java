/*
 * Builds a Retrofit instance by passing an OkHttpClient from the injected provider into
 * NetworkModule's Retrofit method, and fails fast on a null result. The client is fetched only
 * when get() runs, so no network object is created while the factory is being wired.
 */
package com.jalnotec.dwiz.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_dwizReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofit$app_dwizReleaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is asked for the client before the module method runs. A null Retrofit then
    // raises NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideRetrofit$app_dwizRelease(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRetrofit$app_dwizReleaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofit$app_dwizReleaseFactory(module, okHttpClientProvider);
  }

  /**
   * Takes an already built OkHttpClient, for callers that hold one and need no provider.
   */
  public static Retrofit proxyProvideRetrofit$app_dwizRelease(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit$app_dwizRelease(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
