/*
 * Hosts a web view with pull-to-refresh and a no-connection label, and forwards user and system
 * events to an injected presenter that decides what to show. initDI must inject mPresenter before
 * initPresenter attaches this view. Swipe gestures, page-finished callbacks and connectivity
 * changes each go straight to the presenter, which calls back into the display and dismiss methods
 * here. Each resume calls init again and registers a connectivity listener; each pause blanks the
 * page and removes that listener.
 */
package com.jalnotec.dwiz.ui.components.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.receiver.ReceiverConnectivity
import com.jalnotec.dwiz.ui.base.BaseFragment
import javax.inject.Inject

class FragWeb : BaseFragment(), FragWebContract.View {

    @Inject lateinit var mPresenter: FragWebContract.Presenter

    private lateinit var mWebvDwiz: WebView
    private lateinit var mSwipeRefresh: SwipeRefreshLayout
    private lateinit var mTxtvNoConnection: TextView

    /**
     * Reports every finished page URL, including about:blank, so the presenter can decide when
     * refreshing ends.
     */
    private val mWebViewClient: WebViewClient = object: WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mPresenter.onFinishLoadWeb(url)
        }
    }

    private val mOnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        mPresenter.onRefresh()
    }

    override fun setLayoutId(): Int = R.layout.frag_web

    override fun initDI(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
        mPresenter.init()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without this client the presenter is never told that a page finished, and on a
        // successful load nothing else turns the refresh indicator off.
        mWebvDwiz.webViewClient = mWebViewClient
        val webSettings = mWebvDwiz.settings
        webSettings.javaScriptEnabled = true

        mSwipeRefresh.setOnRefreshListener(mOnRefreshListener)
        mSwipeRefresh.setColorSchemeColors(Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN)
    }

    override fun initViewReferences() {
        // Reads from the fragment's root view, so this must run after that view exists; a null
        // view throws here.
        mWebvDwiz = view!!.findViewById(R.id.webv_dwiz)
        mSwipeRefresh = view!!.findViewById(R.id.swipe_refresh)
        mTxtvNoConnection = view!!.findViewById(R.id.txtv_no_connection)
    }

    override fun displayHomeSite(url: String) {
        mWebvDwiz.loadUrl(url)
    }

    override fun dismissRefreshing() {
        mSwipeRefresh.isRefreshing = false
    }

    override fun displayLoadingHomeSite() {
        mSwipeRefresh.isRefreshing = true
    }

    /**
     * true shows the persistent label; false only shows a long toast and leaves the label as it
     * is.
     */
    override fun displayNoConnection(isView: Boolean) {
        if (isView) {
            mTxtvNoConnection.visibility = View.VISIBLE
        } else {
            Toast.makeText(
                activity,
                "No Internet Connection. Make sure that Wi-Fi or mobile " +
                        "data is turned on, then pull to try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun dismissNoConnection() {
        mTxtvNoConnection.visibility = View.GONE
    }

    override fun displayAboutBlank() {
        mWebvDwiz.loadUrl("about:blank")
    }

    override fun dismissWebview() {
        mWebvDwiz.visibility = View.GONE
    }

    override fun displayWebview() {
        mWebvDwiz.visibility = View.VISIBLE
    }

    override fun displayError(message: String) {
    }

    override fun onPause() {
        super.onPause()
        // Loading about:blank replaces the current page; its onPageFinished still reaches the
        // presenter, which ignores that URL.
        mWebvDwiz.loadUrl("about:blank")
        mWebvDwiz.onPause()
        // Clearing the listener means connectivity changes while paused never reach the presenter.
        ReceiverConnectivity.connectivityReceiverListener = null
    }

    override fun onResume() {
        super.onResume()
        mWebvDwiz.onResume()
        // Re-runs the connectivity check and reloads the home site on every resume, since onPause
        // blanked the page.
        mPresenter.init()
        ReceiverConnectivity.connectivityReceiverListener = object : ReceiverConnectivity.ConnectivityReceiverListener {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                mPresenter.onConnectivityChange(isConnected)
            }
        }
    }

    companion object {
        fun newInstance(): FragWeb {
            val fragment = FragWeb()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
