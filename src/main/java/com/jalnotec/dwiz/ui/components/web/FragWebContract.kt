/*
 * Defines the view and presenter interfaces for the web screen. The presenter receives events and
 * makes the loading decisions. The view only shows or hides the web view, the refresh indicator,
 * the no-connection state and pages.
 */
package com.jalnotec.dwiz.ui.components.web

import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

class FragWebContract {

    interface View : BaseView {
        fun displayAboutBlank()
        fun dismissWebview()
        fun displayWebview()
        fun dismissRefreshing()
        fun displayLoadingHomeSite()
        fun displayNoConnection(isView: Boolean)
        fun dismissNoConnection()
        fun displayError(message: String)
        fun displayHomeSite(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadWeb()
        fun init()
        fun onRefresh()
        fun onFinishLoadWeb(url: String?)
        fun onConnectivityChange(connected: Boolean)
    }
}
