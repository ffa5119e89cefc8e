/*
 * Dagger module supplying one app-scoped Gson instance built with HTML escaping switched off.
 */
package com.jalnotec.dwiz.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalnotec.dwiz.di.scopes.AppComp

import dagger.Module
import dagger.Provides

@Module
class ParserModule {

    @AppComp
    @Provides
    internal fun providesGson(): Gson {
        return GsonBuilder().disableHtmlEscaping().create()
    }

}
