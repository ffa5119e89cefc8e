/*
 * Dagger module that builds a SrvcStreamPresenter, kept once per PresenterComp-scoped subcomponent
 * so its injections share one instance.
 */
package com.jalnotec.dwiz.di.modules

import com.jalnotec.dwiz.di.scopes.PresenterComp
import com.jalnotec.dwiz.service.components.SrvcStreamPresenter
import dagger.Module
import dagger.Provides

@Module
class GlobalServicePresenterModule {

	@PresenterComp
	@Provides
	internal fun providesSrvcStreamPresenter(): SrvcStreamPresenter {
		return SrvcStreamPresenter()
	}

}
