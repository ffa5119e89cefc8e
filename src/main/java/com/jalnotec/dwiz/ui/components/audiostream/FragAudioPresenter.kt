/*
 * Drives the station list screen: it checks connectivity, asks the use cases for stations and maps
 * the callback result onto view states. attachView must run before any other call, because every
 * method writes to the lateinit view. The offline flag ties init, onRefresh and
 * onConnectivityChange together, so a restored connection triggers a reload only after an offline
 * start.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import com.jalnotec.dwiz.domain.CallbackFromUseCase
import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.receiver.ReceiverConnectivity
import timber.log.Timber

class FragAudioPresenter(val mUseCases: IAliwUseCases) : FragAudioContract.Presenter {

    private lateinit var mView: FragAudioContract.View

    /**
     * Set true only by init when offline; a connected onRefresh clears it, so one reconnect
     * reloads once.
     */
    private var mIsNoNetShowing = false

    override fun attachView(view: FragAudioContract.View) {
        this.mView = view
    }

    override fun init() {
        // The spinner is shown first so each branch can end by dismissing it: at once when
        // offline, or later inside the getStations callback.
        mView.displayRefreshing()

        if (!ReceiverConnectivity.isConnected()) {
            mView.dismissRefreshing()
            mView.displayNoConnection(true)
            mIsNoNetShowing = true
        } else {
            loadStations()
        }


    }

    override fun loadStations() {

        mUseCases.getStations(object : CallbackFromUseCase<List<ResponseStation>> {
            // Both callbacks clear the spinner and the no-connection and no-items states before
            // showing their result, so whatever state init or onRefresh left behind is replaced.
            override fun onSuccess(stations: List<ResponseStation>) {
                mView.dismissRefreshing()
                mView.dismissNoConnection()
                mView.dismissNoItems()
                mView.displayStations(stations)
            }

            override fun onFail(throwable: Throwable) {
                mView.dismissRefreshing()
                mView.dismissNoConnection()
                mView.dismissNoItems()
                // A throwable with a null message shows and logs nothing beyond the cleared
                // states.
                if (throwable.message != null) {
                    mView.displayError(throwable.message!!)
                    Timber.e("fail reason:%s", throwable.message)
                }

            }

        })
    }

    override fun onStationSelected(item: ResponseStation) {
        mView.goToActAudioStream(item)
    }


    override fun onRefresh() {
        mView.displayRefreshing()

        // An offline refresh leaves the flag as it is. For example, after an online start followed
        // by an offline refresh, the flag stays false and a later reconnect does not reload.
        if(!ReceiverConnectivity.isConnected()) {
            mView.dismissRefreshing()
            mView.displayNoConnection(false)
        } else {
            mIsNoNetShowing = false
            loadStations()
        }
    }

    override fun onConnectivityChange(connected: Boolean) {
        // Disconnection events are ignored.
        if(connected) {
            if(mIsNoNetShowing) {
                onRefresh()
            }
        }
    }
}
