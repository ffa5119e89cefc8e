// Stand-in for the YouTube player view of the old android-youtube-player API (not served by any
// registry here): the player is a WebView inside the view that loads the video's embed page.
package com.pierfrancescosoffritti.androidyoutubeplayer.player

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver

class YouTubePlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver {

    private val mWebView = WebView(context).also {
        it.settings.javaScriptEnabled = true
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private val mPlayerUIController = PlayerUIController()

    fun getPlayerUIController(): PlayerUIController = mPlayerUIController

    /**
     * Hands [onInitSuccess] the player; the view's network handling is the WebView's own.
     */
    fun initialize(onInitSuccess: (YouTubePlayer) -> Unit, handleNetworkEvents: Boolean) {
        onInitSuccess(YouTubePlayer(mWebView, mPlayerUIController))
    }
}

/**
 * Which of the player's controls the embed page shows.
 */
class PlayerUIController {
    internal var fullscreenButton = true
    internal var youTubeButton = true
    internal var seekBar = true

    fun showFullscreenButton(show: Boolean) { fullscreenButton = show }
    fun showYouTubeButton(show: Boolean) { youTubeButton = show }
    fun showSeekBar(show: Boolean) { seekBar = show }
    /** The embed page shows a live video's own controls: nothing to switch here. */
    fun enableLiveVideoUI(enable: Boolean) {}
}

class YouTubePlayer internal constructor(
        private val mWebView: WebView,
        private val mController: PlayerUIController
) {
    /**
     * Loads the embed page of [videoId], playing from [startSeconds].
     */
    fun loadVideo(videoId: String, startSeconds: Float) {
        val controls = if (mController.seekBar || mController.fullscreenButton) 1 else 0
        val fullscreen = if (mController.fullscreenButton) 1 else 0
        val branding = if (mController.youTubeButton) 0 else 1
        mWebView.loadUrl("https://www.youtube.com/embed/$videoId?autoplay=1&start=${startSeconds.toInt()}" +
                "&controls=$controls&fs=$fullscreen&modestbranding=$branding")
    }
}
