/*
 * Waits for a fixed delay off the main thread, then tells the attached view to move on to the main
 * screen.
 */
package com.jalnotec.dwiz.ui.components.splash

import org.jetbrains.anko.doAsync

class ActSplashPresenter : ActSplashContract.Presenter {

    private lateinit var mView: ActSplashContract.View

    override fun attachView(view: ActSplashContract.View) {
        mView = view
    }

    override fun startSplashScreenTimer() {
        // attachView must run first, or reading the unset lateinit mView throws.
        doAsync {
            Thread.sleep(DELAY_MILLIS)
            mView.goToMainActivity()
        }
    }

    companion object {
        const val DELAY_MILLIS = 5000L //5 Seconds
    }

}
