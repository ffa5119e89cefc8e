/*
 * Success and failure callbacks that use cases invoke to report results.
 */
package com.jalnotec.dwiz.domain

interface CallbackFromUseCase<T> {
    fun onSuccess(data: T)

    fun onFail(throwable: Throwable)
}
