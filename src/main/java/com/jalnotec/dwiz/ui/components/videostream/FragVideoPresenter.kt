/*
 * Fetches a video stream reference through the use cases and tells the view whether to show it in
 * a web view or a YouTube player. init and onRefresh both show the refreshing state and check
 * connectivity. They then either show the no-connection state or call loadYoutubeCode, whose
 * callbacks clear the refreshing state. mIsNoNetShowing is shared by init, onRefresh and
 * onConnectivityChange, so a reconnect after an offline start triggers one refresh. attachView
 * must run before any other call, because mView is lateinit.
 */
package com.jalnotec.dwiz.ui.components.videostream

import com.jalnotec.dwiz.domain.CallbackFromUseCase
import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases
import com.jalnotec.dwiz.receiver.ReceiverConnectivity
import timber.log.Timber

class FragVideoPresenter(private val mUseCases: IAliwUseCases) : FragVideoContract.Presenter {

    private lateinit var mView: FragVideoContract.View
    /**
     * Raised only by init when offline, and lowered only by a connected onRefresh.
     */
    private var mIsNoNetShowing: Boolean = false
    private var mIsThereOngoingRequest: Boolean = false

    override fun attachView(view: FragVideoContract.View) {
        mView = view
    }

    override fun loadYoutubeCode() {
        mUseCases.getVideoStream(object : CallbackFromUseCase<String> {
            override fun onSuccess(data: String) {
                mView.dismissRefreshing()
                mView.dismissNoConnection()
                mView.dismissError()
                // Any string containing "ustream" is passed whole to the web view path; every
                // other string is treated as a YouTube code.
                if (data.contains("ustream")) {
                    mView.displayWebView()
                    mView.displayUStream(data)
                    return
                }
                mView.displayYoutubeVideoPlayer()
                mView.displayYoutubeVideo(data)
            }

            override fun onFail(throwable: Throwable) {
                mView.dismissRefreshing()
                mView.dismissNoConnection()
                val errorMessage = throwable.message

                // A throwable with a null message leaves the error view untouched and logs
                // nothing.
                errorMessage?.let {
                    mView.displayError(errorMessage)
                    Timber.e("fail reason:%s", errorMessage)
                }
            }
        })
    }

    override fun init() {
        mView.displayRefreshing()
        if (!ReceiverConnectivity.isConnected()) {
            mIsNoNetShowing = true
            mView.dismissRefreshing()
            mView.displayNoConnection(true)
        } else {
            loadYoutubeCode()
        }
    }

    override fun onRefresh() {
        mView.displayRefreshing()
        if (!ReceiverConnectivity.isConnected()) {
            mView.dismissRefreshing()
            mView.displayNoConnection(false)
        } else {
            mIsNoNetShowing = false
            loadYoutubeCode()
        }
    }

    override fun onConnectivityChange(connected: Boolean) {
        // Only reacts while the flag is raised. A connected onRefresh lowers it, so one reconnect
        // refreshes once.
        if (connected && mIsNoNetShowing) {
            onRefresh()
        }
    }
}
