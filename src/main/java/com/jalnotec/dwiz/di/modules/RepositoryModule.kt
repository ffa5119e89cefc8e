/*
 * Dagger module binding RemoteRepository to a RESTRepository built around the component's
 * ApiService; the AppComp scope makes the app component create it once and reuse it.
 */
package com.jalnotec.dwiz.di.modules

import com.jalnotec.dwiz.di.scopes.AppComp
import com.jalnotec.dwiz.repository.remote.ApiService
import com.jalnotec.dwiz.repository.remote.RESTRepository
import com.jalnotec.dwiz.repository.remote.RemoteRepository

import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {
    @AppComp
    @Provides
    internal fun providesRemoteRepository(apiService: ApiService): RemoteRepository {
        return RESTRepository(apiService)
    }
}
