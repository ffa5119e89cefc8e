/*
 * Presenter contract in which attachView gives the presenter its view of type T.
 */
package com.jalnotec.dwiz.ui.base

interface BasePresenter<T : BaseView>{
    fun attachView(view: T)
}
