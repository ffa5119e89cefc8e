/*
 * Scope marking bindings created once per PresenterComponent instance, then shared.
 */
package com.jalnotec.dwiz.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterComp
