/*
 * Plays one radio station. The activity injects a presenter, passes it the launch extras, and the
 * presenter calls back to show the logo, build an ExoPlayer for the station URL and start
 * playback. The player lives in mAudioPlayer from initPlayer until onDestroy pauses and releases
 * it, so playAudio, stopAudio and releasePlayer all depend on initPlayer having run. Glide loads
 * the logo into mImgvLogo, which initViewReferences must bind before setImageLogo is called.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.ui.base.BaseActivity
import javax.inject.Inject

class ActAudioStream : BaseActivity(), ActAudioStreamContract.View {

    companion object {
        /**
         * Intent extra key under which the presenter reads the selected station as a Parcelable.
         */
        const val STATION_EXTRA = "STATION_EXTRA"
    }

    @Inject
    lateinit var mPresenter: ActAudioStreamContract.Presenter
    private lateinit var mAudioPlayer: SimpleExoPlayer
    private lateinit var mImgvLogo: ImageView

    override fun setLayoutId() = R.layout.act_radio_stream

    override fun initDI(presenterComponent: PresenterComponent) = presenterComponent.inject(this)

    /**
     * Order matters: the presenter needs the view attached and the station read from the extras
     * before loadStation uses both. The extras must be non-null, or the !! throws.
     */
    override fun initPresenter() {
        mPresenter.attachView(this)
        mPresenter.setBundle(intent.extras!!)
        mPresenter.loadStation()
    }

    /**
     * Shows the placeholder while the image loads and also when the request fails, then
     * cross-fades to the loaded image scaled to fit inside the view.
     */
    @SuppressLint("CheckResult")
    override fun setImageLogo(url: String) {
        Glide.with(this)
            .load(url)
            .apply (
                RequestOptions()
                    .placeholder(R.drawable.placeholder_radio_logo)
                    .error(R.drawable.placeholder_radio_logo)
                    .dontTransform()
                    .fitCenter()
            ).transition(DrawableTransitionOptions.withCrossFade()).into(mImgvLogo)
    }

    /**
     * Builds a progressive media source for station.url and a new player, then prepares it.
     * Playback only starts once playAudio sets play-when-ready.
     */
    override fun initPlayer(station: ResponseStation){
        val extractorsFactory = DefaultExtractorsFactory()
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)
        val bandwidthMeter = DefaultBandwidthMeter()
        val dataSourceFactory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), bandwidthMeter)
        val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(Uri.parse(station.url))

        // Create the player
        mAudioPlayer = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        mAudioPlayer.prepare(audioSource)
    }

    override fun initViewReferences() {
        mImgvLogo = this.findViewById(R.id.imgv_logo)
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun playAudio() = mAudioPlayer.setPlayWhenReady(true)

    override fun stopAudio() = mAudioPlayer.setPlayWhenReady(false)

    override fun releasePlayer() = mAudioPlayer.release()

    /**
     * Pauses playback and releases the player; relies on initPlayer having set mAudioPlayer,
     * otherwise the lateinit access throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopAudio()
        releasePlayer()
    }
}
