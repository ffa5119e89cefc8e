/*
 * Pairs the splash presenter, which starts a timer, with the view it calls to open the main
 * screen.
 */
package com.jalnotec.dwiz.ui.components.splash

import com.jalnotec.dwiz.ui.base.BasePresenter
import com.jalnotec.dwiz.ui.base.BaseView

class ActSplashContract {

    interface Presenter : BasePresenter<View> {
        fun startSplashScreenTimer()
    }

    interface View : BaseView {
        fun goToMainActivity()
    }

}
