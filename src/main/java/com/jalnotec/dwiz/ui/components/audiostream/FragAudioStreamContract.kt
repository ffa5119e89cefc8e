/*
 * Pairs the playback view with its presenter: the presenter keeps the station given to setData
 * and, on loadStation, drives the view's logo and player methods.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

class FragAudioStreamContract {

    interface View : BaseView {
        fun setImageLogo(url: String)
        fun initPlayer(station : ResponseStation)
        fun playAudio()
        fun stopAudio()
        fun releasePlayer()
    }

    interface Presenter : BasePresenter<View> {
        fun setData(data : ResponseStation)
        fun loadStation()
    }

}
