/*
 * Fragment that shows a live stream, either in an embedded YouTube player or in a WebView, in
 * response to calls from its injected presenter. The presenter drives it through the contract: it
 * calls one of the display methods with a video id or URL, and it toggles the refresh, error and
 * no-connection states. The fragment sends pull-to-refresh and connectivity events back to the
 * presenter. Connectivity events arrive through a static listener on ReceiverConnectivity, which
 * is installed in onResume and cleared in onPause. View references must be looked up before
 * initViews uses them.
 */
package com.jalnotec.dwiz.ui.components.videostream

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.receiver.ReceiverConnectivity
import com.jalnotec.dwiz.ui.base.BaseFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import javax.inject.Inject
import timber.log.Timber

class FragVideo : BaseFragment(), FragVideoContract.View {

    private lateinit var mViewYoutubePlayer : YouTubePlayerView
    private lateinit var mTxtvError : TextView
    private lateinit var mTxtvNoConnection : TextView

    @Inject
    lateinit var mPresenter: FragVideoContract.Presenter

    private lateinit var mRefreshLayout : SwipeRefreshLayout

    private lateinit var mMainLayout : ViewGroup

    private lateinit var mWebViewStream : WebView

    /**
     * A pull only notifies the presenter, and the spinner keeps showing until dismissRefreshing is
     * called.
     */
    private val mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        mPresenter.onRefresh()
    }

    /**
     * Set only inside the delayed load in displayYoutubeVideo, so it stays null until about two
     * seconds after the player reports ready.
     */
    private var mYouTubePlayer : YouTubePlayer? = null

    override fun initDI(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
        mPresenter.init()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registering the player view as a lifecycle observer lets it follow the fragment's
        // lifecycle events.
        lifecycle.addObserver(mViewYoutubePlayer)

        // Trims the player to live-stream controls: no fullscreen button, no YouTube button and no
        // seek bar.
        val youTubePlayerController = mViewYoutubePlayer.getPlayerUIController()
        youTubePlayerController.showFullscreenButton(false)
        youTubePlayerController.showYouTubeButton(false)
        youTubePlayerController.showSeekBar(false)
        youTubePlayerController.enableLiveVideoUI(true)

        mRefreshLayout.setOnRefreshListener(mOnRefreshListener)
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN)

    }

    override fun initViewReferences() {
        // Every lookup uses requireView, so this must run after the fragment's view exists;
        // otherwise requireView throws.
        mViewYoutubePlayer = requireView().findViewById(R.id.view_youtube_player)
        mTxtvError = requireView().findViewById(R.id.txtv_error)
        mMainLayout = requireView().findViewById(R.id.main_layout)

        mWebViewStream = requireView().findViewById(R.id.webv_streaming)
        mRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        mTxtvNoConnection = requireView().findViewById(R.id.txtv_no_connection)
    }

    override fun displayYoutubeVideo(youtubeId: String) {
        Timber.e("YOUTUBE VIDEO")

        mViewYoutubePlayer.initialize({ youTubePlayer ->
            // Load the video two seconds after the player is ready
            Handler().postDelayed({
                mYouTubePlayer = youTubePlayer
                youTubePlayer.loadVideo(youtubeId, 0f)
            }, 2000)
        }, true)
    }

    override fun displayUStream(url: String) {
        val webSettings = mWebViewStream.settings
        // Enables JavaScript and automatic window opening for the stream page; on API 17 and
        // above, media may also start without a user tap.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false)
        }
        // Setting a plain WebViewClient keeps page navigation inside this WebView instead of
        // handing links to a browser.
        mWebViewStream.webChromeClient = WebChromeClient()
        mWebViewStream.webViewClient = WebViewClient()
        mWebViewStream.loadUrl(url)
    }

    override fun displayRefreshing() {
        mRefreshLayout.isRefreshing = true
    }

    override fun dismissRefreshing() {
        mRefreshLayout.isRefreshing = false
    }

    override fun displayYoutubeVideoPlayer() {
        mViewYoutubePlayer.visibility = View.VISIBLE
    }

    override fun displayWebView() {
        mWebViewStream.visibility = View.VISIBLE
    }

    override fun displayNoConnection(isView : Boolean) {
        // true shows the persistent label; false only shows a long toast and leaves the label as
        // it is.
        if (isView) mTxtvNoConnection.visibility = View.VISIBLE
        else
            Toast.makeText(activity, "No Internet Connection. Make sure that Wi-Fi or mobile data is turned on, then pull to try again.", Toast.LENGTH_LONG).show()
    }

    override fun dismissNoConnection() {
        mTxtvNoConnection.visibility = View.GONE
    }

    override fun displayError(message: String) {
        // Shows the error label and also passes the message on to displayDebugError.
        mTxtvError.visibility = View.VISIBLE
        displayDebugError(message)
    }

    override fun dismissError() {
        mTxtvError.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The listener is a single static slot, so clearing it here undoes what onResume set, and
        // whichever screen set it last receives the events.
        ReceiverConnectivity.connectivityReceiverListener = null
    }

    override fun onResume() {
        super.onResume()
        ReceiverConnectivity.connectivityReceiverListener = object : ReceiverConnectivity.ConnectivityReceiverListener {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                mPresenter.onConnectivityChange(isConnected)
            }
        }
    }

    override fun setLayoutId() = R.layout.frag_videostream

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle rather than null arguments.
         */
        fun newInstance(): FragVideo {
            val fragment = FragVideo()

            fragment.arguments = Bundle()

            return fragment
        }
    }
}
