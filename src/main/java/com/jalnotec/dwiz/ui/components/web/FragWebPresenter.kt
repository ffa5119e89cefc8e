/*
 * Drives the web screen: it checks connectivity, loads a fixed home site and tracks whether the
 * offline state is showing, so that a reconnect can refresh. The refreshing state started by init
 * or a swipe ends when a page other than about:blank finishes, or when no connection is found.
 */
package com.jalnotec.dwiz.ui.components.web

import android.os.Handler
import com.jalnotec.dwiz.receiver.ReceiverConnectivity

class FragWebPresenter : FragWebContract.Presenter {

    private lateinit var mView: FragWebContract.View
    private var mIsNoNetShowing: Boolean = false

    override fun attachView(view: FragWebContract.View) {
        mView = view
    }

    override fun init() {
        mView.displayLoadingHomeSite()
        if (ReceiverConnectivity.isConnected()) {
            loadWeb()
        } else {
            mView.dismissRefreshing()
            mView.displayNoConnection(true)
            // Only init raises this flag; an offline onRefresh leaves it unchanged.
            mIsNoNetShowing = true
        }
    }

    override fun loadWeb() {
        mView.displayWebview()
        mView.displayHomeSite("http://www.station.example/")
    }

    override fun onRefresh() {

        val isConnected = ReceiverConnectivity.isConnected()

        if (isConnected) {
            mIsNoNetShowing = false

            mView.dismissNoConnection()
            mView.displayWebview()
            // Blanking first replaces the old page, and onFinishLoadWeb ignores the about:blank
            // finish, so the indicator stays on until the home site finishes.
            mView.displayAboutBlank()

            // Load the home site again after a short delay
            Handler().postDelayed({ loadWeb() }, 200)

        } else {
            mView.dismissRefreshing()
            mView.displayNoConnection(false)
        }
    }

    override fun onFinishLoadWeb(url: String?) {
        // The about:blank placeholder does not end the refresh
        if (url != "about:blank") mView.dismissRefreshing()
    }

    override fun onConnectivityChange(connected: Boolean) {
        if (connected && mIsNoNetShowing) {
            onRefresh()
        }
    }
}
