/*
 * Holds one station and turns it into view calls. attachView and setData must both run before
 * loadStation, because both fields are lateinit. loadStation sets the logo from the station's
 * image name, then builds the player, then starts playback, in that order.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import com.jalnotec.dwiz.models.response.ResponseStation

class FragAudioStreamPresenter : FragAudioStreamContract.Presenter {

    private lateinit var mView: FragAudioStreamContract.View
    private lateinit var mStationData : ResponseStation


    override fun attachView(view: FragAudioStreamContract.View) {
        this.mView = view
    }

    override fun setData(data: ResponseStation) {
        mStationData = data
    }

    override fun loadStation() {
        //Set Logo
        mView.setImageLogo("http://www.radio-station.example/ws/" + mStationData.image)

        //Init Player
        mView.initPlayer(mStationData)

        //Play Audio
        mView.playAudio()
    }

}
