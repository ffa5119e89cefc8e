/*
 * Splash screen activity: once its presenter is injected, it starts the presenter's timer and
 * opens the main activity when the presenter calls back. Its view hooks are empty.
 */
package com.jalnotec.dwiz.ui.components.splash

import android.os.Bundle
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.ui.base.BaseActivity
import com.jalnotec.dwiz.ui.components.main.ActMain
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class ActSplash : BaseActivity(), ActSplashContract.View {

    @Inject
    lateinit var mPresenter: ActSplashContract.Presenter

    override fun initDI(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun initPresenter() {
        // Attaching first is required, because the timer's callback reaches this screen through
        // the stored view.
        mPresenter.attachView(this)
        mPresenter.startSplashScreenTimer()
    }

    override fun goToMainActivity() {
        startActivity<ActMain>()
        // Finishing stops Back on the main screen from returning to the splash.
        finish()
    }

    override fun initViewReferences() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun setLayoutId() = R.layout.act_splash_screen

}
