/*
 * Main screen that hosts three root tabs (web, audio, video) in the content container through
 * FragNavController, and can push an audio stream page onto the current stack. Radio group
 * selections go to the presenter, which calls back one of the load methods to switch tab and set
 * up the action bar. Receiving on the app instance starts in onCreate and stops in onDestroy.
 */
package com.jalnotec.dwiz.ui.components.main

import android.os.Bundle
import android.widget.RadioGroup

import com.jalnotec.dwiz.AppAliw
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.PresenterComponent
import com.jalnotec.dwiz.ui.base.BaseActivity
import com.jalnotec.dwiz.ui.components.audiostream.FragAudio
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStream
import com.jalnotec.dwiz.ui.components.videostream.FragVideo
import com.jalnotec.dwiz.ui.components.web.FragWeb
import com.ncapdevi.fragnav.FragNavController
import kotlinx.android.synthetic.main.act_main.*

import javax.inject.Inject

class ActMain : BaseActivity(), ActMainContract.View {

    @Inject
    lateinit var mPresenter: ActMainContract.Presenter

    private lateinit var mFragNavController: FragNavController

    override fun initDI(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
        mPresenter.init()
    }

    override fun setLayoutId(): Int {
        return R.layout.act_main
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
    }

    override fun initViewReferences() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The navigation icon pops the top fragment of the current stack, leaving a pushed audio
        // stream page.
        toolbar.setNavigationOnClickListener { mFragNavController.popFragment() }
    }

    override fun initTabs() {
        val fNavBuilder = FragNavController.newBuilder(null, supportFragmentManager, content.id)
        // The list order fixes the indices that switchTab uses: 0 for web, 1 for audio and 2 for
        // video.
        fNavBuilder.rootFragments(
                listOf(FragWeb.newInstance(), FragAudio.newInstance(), FragVideo.newInstance())
        )
        mFragNavController = fNavBuilder.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with stopReceiving in onDestroy, so receiving lasts only as long as this
        // activity.
        AppAliw.sInstance.startReceiving()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppAliw.sInstance.stopReceiving()
    }

    override fun loadWeb() {
        // The web tab is the only tab that hides the action bar.
        supportActionBar?.hide()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mFragNavController.switchTab(0)
    }

    override fun loadVideoStream() {
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mFragNavController.switchTab(2)
    }

    override fun loadStations() {
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mFragNavController.switchTab(1)
    }

    /**
     * This is the only load method that pushes onto the stack instead of switching tabs, so it
     * also turns on the up arrow that pops the page.
     */
    override fun loadAudioStream(bundle:Bundle){
        supportActionBar?.show()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mFragNavController.pushFragment(FragAudioStream.newInstance(bundle))
    }

    override fun loadDefaultTab() {
        supportActionBar?.hide()
        // The presenter calls this before initTabCallback, so this check does not reach
        // onTabSelected, and the action bar is hidden here directly.
        tab_menu.check(tab_www.id)
    }

    private val onCheckChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        mPresenter.onTabSelected(checkedId)
    }

    override fun initTabCallback() {
        tab_menu.setOnCheckedChangeListener(onCheckChangeListener)
    }
}
