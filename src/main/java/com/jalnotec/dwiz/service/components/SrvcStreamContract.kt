/*
 * Pairs the stream service, acting as the view, with a presenter that receives stream URLs and
 * asks the view to play them.
 */
package com.jalnotec.dwiz.service.components

import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

interface SrvcStreamContract {

	interface View : BaseView {
		fun playStream(url: String)
	}

	interface Presenter : BasePresenter<View> {
		fun onStreamUrlReceived(url: String)

	}
}
