/*
 * Declares a javax.inject scope annotation kept through runtime retention.
 */
package com.jalnotec.dwiz.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityComp
