/*
 * Presenter that passes a stream URL to its attached view only when it differs from the last URL
 * it received.
 */
package com.jalnotec.dwiz.service.components

class SrvcStreamPresenter : SrvcStreamContract.Presenter {

	private var mView: SrvcStreamContract.View? = null

	private var mUrlCurrentlyPlaying: String = ""

	override fun attachView(view: SrvcStreamContract.View) {
		this.mView = view
	}

	override fun onStreamUrlReceived(url: String) {
		// A repeated START with the same URL is ignored, so playback is not restarted. The URL is
		// recorded even when no view is attached, so it will not be sent later either.
		if (mUrlCurrentlyPlaying != url) {
			mUrlCurrentlyPlaying = url
			mView?.playStream(url)
		}
	}


}
