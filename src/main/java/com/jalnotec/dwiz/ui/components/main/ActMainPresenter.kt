/*
 * Maps the selected tab ids to view load calls and runs the screen setup in a fixed order.
 */
package com.jalnotec.dwiz.ui.components.main

import com.jalnotec.dwiz.R

class ActMainPresenter : ActMainContract.Presenter {

    private lateinit var mView: ActMainContract.View

    /**
     * Must run before init or onTabSelected, or reading mView throws.
     */
    override fun attachView(view: ActMainContract.View) {
        this.mView = view
    }

    override fun onTabSelected(id: Int) {
        // Any id other than the three tabs is ignored.
        when (id) {
            R.id.tab_www -> mView.loadWeb()
            R.id.tab_audio -> mView.loadStations()
            R.id.tab_video-> mView.loadVideoStream()
        }
    }

    override fun init() {
        // The tabs must exist before the default tab is checked, and the listener comes last.
        mView.initTabs()
        mView.loadDefaultTab()
        mView.initTabCallback()
    }
}
