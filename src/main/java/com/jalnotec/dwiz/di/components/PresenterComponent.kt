/*
 * Dagger subcomponent in the PresenterComp scope, created from a PresenterModule; each inject
 * method fills one activity's or fragment's injected fields, so every target injected from one
 * component instance shares its scoped presenters and context.
 */
package com.jalnotec.dwiz.di.components

import com.jalnotec.dwiz.di.modules.PresenterModule
import com.jalnotec.dwiz.di.scopes.PresenterComp
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStream
import com.jalnotec.dwiz.ui.components.audiostream.FragAudio
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStream
import com.jalnotec.dwiz.ui.components.main.ActMain
import com.jalnotec.dwiz.ui.components.splash.ActSplash
import com.jalnotec.dwiz.ui.components.videostream.FragVideo
import com.jalnotec.dwiz.ui.components.web.FragWeb

import dagger.Subcomponent

@PresenterComp
@Subcomponent(modules = [PresenterModule::class])
interface PresenterComponent {

    fun inject(activity: ActSplash)

    fun inject(activity: ActMain)

    fun inject(activity: ActAudioStream)

    fun inject(fragment: FragWeb)

    fun inject(fragment: FragVideo)

    fun inject(fragment: FragAudio)

    fun inject(fragment: FragAudioStream)
}
