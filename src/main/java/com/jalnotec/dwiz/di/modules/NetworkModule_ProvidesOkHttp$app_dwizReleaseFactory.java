/*
 * Produces the OkHttpClient by feeding the SSLSocketFactory from its provider into NetworkModule's
 * OkHttp method, and null-checks the client it gets back. OkHttpClient is the type the Retrofit
 * factory in this package consumes, so this sits between socket factory and Retrofit.
 */
package com.jalnotec.dwiz.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttp$app_dwizReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The SSL factory in this package returns its value unchecked, so whatever this provider yields
   * is passed to the module without a check of its own.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public NetworkModule_ProvidesOkHttp$app_dwizReleaseFactory(NetworkModule module,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.providesOkHttp$app_dwizRelease(sslSocketFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesOkHttp$app_dwizReleaseFactory create(NetworkModule module,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new NetworkModule_ProvidesOkHttp$app_dwizReleaseFactory(module, sslSocketFactoryProvider);
  }

  /**
   * Static form that takes the socket factory directly and applies the same null check to the
   * resulting client.
   */
  public static OkHttpClient proxyProvidesOkHttp$app_dwizRelease(NetworkModule instance,
      SSLSocketFactory sslSocketFactory) {
    return Preconditions.checkNotNull(instance.providesOkHttp$app_dwizRelease(sslSocketFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
