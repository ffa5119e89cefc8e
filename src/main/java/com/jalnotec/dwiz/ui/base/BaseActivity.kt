/*
 * Fixes the setup order for activities in onCreate: set the layout, inject, set up the toolbar,
 * look up views, set up views, then set up the presenter. The presenter component is built from
 * the application component, tied to this activity and its fragment manager.
 */
package com.jalnotec.dwiz.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.jalnotec.dwiz.AppAliw
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.di.modules.PresenterModule

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built on first read, which onCreate triggers through initDI, and then kept for the life of
     * the activity.
     */
    val mPresenterComponent: PresenterComponent by lazy {
        val appComponent = AppAliw.sInstance.mAppComponent

        appComponent.newPresenterComponent(PresenterModule(this, supportFragmentManager))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViewReferences so that views can be found. Injection runs
        // before initPresenter so injected fields are ready.
        setContentView(setLayoutId())
        initDI(mPresenterComponent)
        initToolbar(savedInstanceState)
        initViewReferences()
        initViews(savedInstanceState)
        initPresenter()
    }

    @LayoutRes
    abstract fun setLayoutId() : Int

    abstract fun initDI(presenterComponent: PresenterComponent)

    open fun initToolbar(savedInstanceState: Bundle?) {
        // subclasses can override when necessary
    }

    abstract fun initViewReferences()


    abstract fun initViews(savedInstanceState: Bundle?)


    abstract fun initPresenter()
}
