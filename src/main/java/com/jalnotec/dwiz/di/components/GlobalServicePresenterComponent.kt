/*
 * Dagger subcomponent, scoped by PresenterComp, that injects a SrvcStream service using the
 * presenter binding from GlobalServicePresenterModule.
 */
package com.jalnotec.dwiz.di.components

import com.jalnotec.dwiz.di.modules.GlobalServicePresenterModule
import com.jalnotec.dwiz.di.scopes.PresenterComp
import com.jalnotec.dwiz.service.components.SrvcStream
import dagger.Subcomponent

@PresenterComp
@Subcomponent(
	modules = [
		GlobalServicePresenterModule::class
	]
)
interface GlobalServicePresenterComponent {

	fun inject(service: SrvcStream)
}
