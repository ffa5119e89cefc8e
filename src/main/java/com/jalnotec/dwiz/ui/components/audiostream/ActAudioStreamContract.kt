/*
 * Pairs the stream screen's presenter, which is given the launch Bundle and then asked to load the
 * station, with the view callbacks it drives for logo display, player setup and playback control.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import android.os.Bundle
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

/**
 * General contract
 *
 * Activity
 */
class ActAudioStreamContract {

  interface Presenter : BasePresenter<View> {
    fun setBundle(data: Bundle)
    fun loadStation()
  }

  interface View: BaseView {
    fun setImageLogo(url: String)
    fun playAudio()
    fun stopAudio()
    fun initPlayer(station: ResponseStation)
    fun releasePlayer()
  }
}
