/*
 * Turns a RemoteRepository from the provider into an IAliwUseCases via UseCasesModule.
 * IAliwUseCases is the input the FragAudio and FragVideo presenter factories in this package take.
 * The full chain therefore runs from socket factory through client, Retrofit, service and
 * repository to these use cases. A null result raises NullPointerException.
 */
package com.jalnotec.dwiz.di.modules;

import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases;
import com.jalnotec.dwiz.repository.remote.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvidesDwizUsecases$app_dwizReleaseFactory implements Factory<IAliwUseCases> {
  private final UseCasesModule module;

  /**
   * Resolved inside get(), so each request for use cases also asks for a repository, and through
   * it for the types below it.
   */
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public UseCasesModule_ProvidesDwizUsecases$app_dwizReleaseFactory(UseCasesModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public IAliwUseCases get() {
    return Preconditions.checkNotNull(module.providesDwizUsecases$app_dwizRelease(remoteRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UseCasesModule_ProvidesDwizUsecases$app_dwizReleaseFactory create(
      UseCasesModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    return new UseCasesModule_ProvidesDwizUsecases$app_dwizReleaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * Accepts a ready RemoteRepository and checks that the module does not return null use cases for
   * it.
   */
  public static IAliwUseCases proxyProvidesDwizUsecases$app_dwizRelease(UseCasesModule instance,
      RemoteRepository remoteRepository) {
    return Preconditions.checkNotNull(instance.providesDwizUsecases$app_dwizRelease(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
