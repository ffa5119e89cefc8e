/*
 * Dagger module built from an activity and a FragmentManager, giving a PresenterComponent its
 * Context, its AppCompatActivity and one presenter per screen contract. The audio and video
 * fragment presenters take IAliwUseCases from the parent app graph; the other presenters are built
 * with no arguments. Every provider carries PresenterComp, so one component instance creates each
 * presenter at most once and hands that same object to every target it injects.
 */
package com.jalnotec.dwiz.di.modules

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.jalnotec.dwiz.di.scopes.PresenterComp
import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStreamContract
import com.jalnotec.dwiz.ui.components.audiostream.ActAudioStreamPresenter
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioContract
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioPresenter
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStreamContract
import com.jalnotec.dwiz.ui.components.audiostream.FragAudioStreamPresenter
import com.jalnotec.dwiz.ui.components.main.ActMainContract
import com.jalnotec.dwiz.ui.components.main.ActMainPresenter
import com.jalnotec.dwiz.ui.components.splash.ActSplashContract
import com.jalnotec.dwiz.ui.components.splash.ActSplashPresenter
import com.jalnotec.dwiz.ui.components.videostream.FragVideoContract
import com.jalnotec.dwiz.ui.components.videostream.FragVideoPresenter
import com.jalnotec.dwiz.ui.components.web.FragWebContract
import com.jalnotec.dwiz.ui.components.web.FragWebPresenter

import dagger.Module
import dagger.Provides

@Module
class PresenterModule(private val mActivity: AppCompatActivity,
                      private val mFragmentManager: FragmentManager) {

    /**
     * Context here is the activity itself, not the application, so consumers get an activity
     * context.
     */
    @PresenterComp
    @Provides
    internal fun providesContext(): Context {
        return mActivity
    }

    @PresenterComp
    @Provides
    internal fun providesAppCompatActivity(): AppCompatActivity {
        return mActivity
    }

    @PresenterComp
    @Provides
    internal fun providesActSplashPresenter(): ActSplashContract.Presenter {
        return ActSplashPresenter()
    }

    @PresenterComp
    @Provides
    internal fun providesActMainPresenter(): ActMainContract.Presenter {
        return ActMainPresenter()
    }

    @PresenterComp
    @Provides
    internal fun providesActAudioStreamPresenter(): ActAudioStreamContract.Presenter {
        return ActAudioStreamPresenter()
    }

    @PresenterComp
    @Provides
    internal fun providesFragWebPresenter(): FragWebContract.Presenter {
        return FragWebPresenter()
    }

    /**
     * useCases comes from the AppComp-scoped binding in UseCasesModule, so every presenter
     * component receives the same AliwUseCases instance.
     */
    @PresenterComp
    @Provides
    internal fun providesFragAudioPresenter(
            useCases: IAliwUseCases
    ): FragAudioContract.Presenter {
        return FragAudioPresenter(useCases)
    }

    @PresenterComp
    @Provides
    internal fun providesFragVideoPresenter(
            useCases: IAliwUseCases
    ): FragVideoContract.Presenter {
        return FragVideoPresenter(useCases)
    }

    @PresenterComp
    @Provides
    internal fun provideFragAudioStreamPresenter(): FragAudioStreamContract.Presenter {
        return FragAudioStreamPresenter()
    }
}
