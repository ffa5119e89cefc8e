/*
 * Hands out the SSLSocketFactory returned by NetworkModule, asking the module again on each get().
 */
package com.jalnotec.dwiz.di.modules;

import dagger.internal.Factory;

import javax.net.ssl.SSLSocketFactory;

public final class NetworkModule_ProvideSSLSocketFactory$app_dwizReleaseFactory implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideSSLSocketFactory$app_dwizReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    // Unlike every other factory in this package, this returns the module's value without a null
    // check, so a null reaches the caller as is.
    return module.provideSSLSocketFactory$app_dwizRelease();
  }

  public static NetworkModule_ProvideSSLSocketFactory$app_dwizReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideSSLSocketFactory$app_dwizReleaseFactory(module);
  }
}
