/*
 * Splits the station-list screen into two roles. The Presenter receives setup, refresh, station
 * selection and connectivity events. The View exposes the states it can be put in: the refresh
 * spinner, the station list, the error and empty messages, the no-connection notice, and
 * navigation to playback.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

/**
 * General contract
 *
 * Fragment
 */
class FragAudioContract {
  interface Presenter : BasePresenter<View> {
    fun init()
    fun onRefresh()
    fun onStationSelected(item: ResponseStation)
    fun loadStations()
    fun onConnectivityChange(connected: Boolean)
  }

  interface View: BaseView {
    fun displayRefreshing()
    fun dismissRefreshing()
    fun dismissNoItems()
    fun displayStations(list: List<ResponseStation>)
    fun displayError(message: String)
    fun hideError()
    fun displayNoConnection(isView: Boolean)
    fun dismissNoConnection()
    fun goToActAudioStream(item: ResponseStation)
  }


}
