/*
 * Plays one station: the injected presenter receives the station from the fragment arguments and
 * calls back to set the logo, build the player and start it. The player exists only after
 * initPlayer, so the play, stop and release methods depend on that call coming first. Lifecycle
 * callbacks start playback on resume, pause it on view teardown and release it on destroy, and
 * they switch the host activity's up button on and off.
 */
package com.jalnotec.dwiz.ui.components.audiostream

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.ui.base.BaseFragment
import com.jalnotec.dwiz.ui.components.main.ActMain
import javax.inject.Inject

class FragAudioStream :
        BaseFragment(),
        FragAudioStreamContract.View {

    private lateinit var mImgvLogo: ImageView

    /**
     * Assigned only by initPlayer. Because it is lateinit, playAudio, stopAudio and releasePlayer
     * throw if they are called before that.
     */
    private lateinit var mAudioPlayer: SimpleExoPlayer

    @Inject
    lateinit var mPresenter: FragAudioStreamContract.Presenter


    override fun initDI(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)

        // The bundle given to newInstance must hold a station under "responseStation", or the !!
        // throws. loadStation then calls setImageLogo, which reads mImgvLogo, so
        // initViewReferences must already have run.
        val data : ResponseStation = arguments?.getParcelable("responseStation")!!
        mPresenter.setData(data)
        mPresenter.loadStation()
    }

    override fun initViewReferences() {
        // requireView throws while the fragment has no view, so this must run after the view is
        // created.
        this.mImgvLogo = requireView().findViewById(R.id.imgv_logo)
    }
    override fun initViews(savedInstanceState: Bundle?) {

    }
    override fun setLayoutId(): Int {
        return R.layout.frag_audiostream
    }



    companion object {

        /**
         * The station travels in the arguments bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(bundle: Bundle): FragAudioStream {
            return FragAudioStream().apply {
                arguments = bundle
            }
        }

    }

    override fun setImageLogo(url: String) {

        // The same placeholder covers both loading and failure. fitCenter, applied after
        // dontTransform, scales the logo to fit inside the view, and the cross-fade replaces the
        // placeholder.
        Glide.with(this)
                .load(url)
                .apply(RequestOptions()
                        .placeholder(R.drawable.placeholder_radio_logo)
                        .error(R.drawable.placeholder_radio_logo)
                        .dontTransform().fitCenter())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImgvLogo)
    }

    override fun initPlayer(station: ResponseStation) {
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(trackSelectionFactory)
        val bandwidthMeter = DefaultBandwidthMeter()
        // The bandwidth meter is passed to the data source so that transfers update its estimate.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(),
                Util.getUserAgent(requireContext(), "mediaPlayerSample"), bandwidthMeter)
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(Uri.parse(station.url))
        mAudioPlayer = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build()
        // prepare only starts buffering. Sound begins once playAudio sets playWhenReady.
        mAudioPlayer.prepare(mediaSource)
    }

    override fun playAudio() {
        // Playback starts as soon as enough data is buffered, or at once if the player is already
        // ready.
        mAudioPlayer.playWhenReady = true
    }

    override fun stopAudio() {
        mAudioPlayer.playWhenReady = false
    }

    override fun releasePlayer() {
            mAudioPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        //Start Audio
        playAudio()

        // The cast assumes the host is ActMain and throws for any other activity.
        val actMain = activity as ActMain
        actMain.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Pauses rather than releases the player; onDestroy repeats both steps (setting the same
     * values twice has no further effect) and then releases it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //Stop Audio
        stopAudio()

        val actMain = activity as ActMain
        actMain.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        //Stop Audio
        stopAudio()
        // The player cannot be used after release, so playing again would need a new initPlayer.
        releasePlayer()

        val actMain = activity as ActMain
        actMain.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

}
