/*
 * Defines the calls between the main screen and its presenter: the view reports selected tab ids,
 * and the presenter drives the view through its setup and load calls.
 */
package com.jalnotec.dwiz.ui.components.main

import android.os.Bundle

import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

class ActMainContract {

    interface Presenter : BasePresenter<View> {
        fun init()

        fun onTabSelected(id : Int)
    }

    interface View : BaseView {
        fun initTabs()

        fun loadDefaultTab()

        fun initTabCallback()

        fun loadWeb()

        fun loadStations()

        fun loadVideoStream()

        fun loadAudioStream(bundle: Bundle)
    }
}
