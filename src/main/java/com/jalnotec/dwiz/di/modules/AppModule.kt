/*
 * Dagger module that gives the app-scoped graph the Application passed to its constructor.
 */
package com.jalnotec.dwiz.di.modules

import android.app.Application

import com.jalnotec.dwiz.di.scopes.AppComp

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val mApplication: Application) {

    @AppComp
    @Provides
    internal fun providesApplication(): Application {
        return mApplication
    }

}
