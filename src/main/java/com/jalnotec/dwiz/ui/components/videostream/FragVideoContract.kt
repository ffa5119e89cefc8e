/*
 * Defines the two sides of the video stream screen. The presenter is started with init and
 * receives refresh and connectivity events. The view exposes show and hide calls for each player,
 * the refresh spinner, the no-connection notice and the error label.
 */
package com.jalnotec.dwiz.ui.components.videostream

import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

class FragVideoContract {

    interface View : BaseView {
        fun displayYoutubeVideo(youtubeId: String)
        fun displayUStream(url: String)
        fun displayRefreshing()
        fun dismissRefreshing()
        fun displayWebView()
        fun displayYoutubeVideoPlayer()
        /**
         * isView picks a persistent on-screen notice when true and a transient message when false.
         */
        fun displayNoConnection(isView : Boolean)
        fun dismissNoConnection()
        fun displayError(message: String)
        fun dismissError()
    }

    interface Presenter : BasePresenter<View> {
        fun init()
        fun loadYoutubeCode()
        fun onConnectivityChange(connected: Boolean)
        fun onRefresh()
    }


}
