package com.jalnotec.dwiz.di.components

import com.jalnotec.dwiz.di.modules.AppModule
import com.jalnotec.dwiz.di.modules.GlobalServicePresenterModule
import com.jalnotec.dwiz.di.modules.NetworkModule
import com.jalnotec.dwiz.di.modules.PresenterModule
import com.jalnotec.dwiz.di.modules.RepositoryModule
import com.jalnotec.dwiz.di.modules.UseCasesModule
import com.jalnotec.dwiz.di.scopes.AppComp

import dagger.Component

/**
 * Application-wide component scoped with [AppComp]; it creates [PresenterComponent] instances.
 * [Component] requires that a list of modules used is declared.
 */
@AppComp
@Component(
        modules = [
            AppModule::class,
            NetworkModule::class,
            UseCasesModule::class,
            RepositoryModule::class
        ]
)
/**
 * Bindings come only from these four modules and anything they include.
 */
interface AppComponent {
    /**
     * Each call creates a new subcomponent with its own PresenterComp instances, sharing this
     * component's AppComp singletons.
     */
    fun newPresenterComponent(module: PresenterModule): PresenterComponent

    fun newGlobalServicePresenterComponent(
            module: GlobalServicePresenterModule
    ): GlobalServicePresenterComponent
}
