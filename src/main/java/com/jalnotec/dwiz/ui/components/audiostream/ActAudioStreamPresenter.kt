/*
 * Keeps the station taken from the launch Bundle and, on loadStation, tells the attached view to
 * show the logo, build the player and start playback, in that order. setBundle and attachView must
 * both run first because both fields are lateinit.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import android.os.Bundle
import com.jalnotec.dwiz.models.response.ResponseStation

class ActAudioStreamPresenter : ActAudioStreamContract.Presenter {

    private lateinit var mStation: ResponseStation
    private lateinit var mView: ActAudioStreamContract.View

    override fun setBundle(data: Bundle){
        mStation = data.getParcelable(ActAudioStream.STATION_EXTRA)!!
    }

    override fun loadStation() {
        mView.setImageLogo("http://www.station-feed.example/ws/${mStation.image}")
        mView.initPlayer(mStation)
        mView.playAudio()
    }

    override fun attachView(view: ActAudioStreamContract.View) {
        this.mView = view
    }
}
