/*
 * Dagger module binding IAliwUseCases to AliwUseCases wrapping the app-scoped RemoteRepository;
 * AppComp makes one instance per app component, which presenter subcomponents also receive.
 */
package com.jalnotec.dwiz.di.modules

import com.jalnotec.dwiz.di.scopes.AppComp
import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases
import com.jalnotec.dwiz.domain.usecases.AliwUseCases
import com.jalnotec.dwiz.repository.remote.RemoteRepository

import dagger.Module
import dagger.Provides

@Module
class UseCasesModule {

    @AppComp
    @Provides
    internal fun providesDwizUsecases(remoteRepository: RemoteRepository): IAliwUseCases {
        return AliwUseCases(remoteRepository)
    }

}
