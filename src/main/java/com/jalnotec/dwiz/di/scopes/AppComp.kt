/*
 * Scope marking bindings created once per AppComponent and then reused.
 */
package com.jalnotec.dwiz.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppComp
