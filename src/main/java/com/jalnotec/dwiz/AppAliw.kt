/*
 * Application subclass that, in onCreate, stores itself in a static handle, builds the Dagger
 * AppComponent with an AppModule wrapping itself, turns on Crashlytics collection and creates a
 * connectivity receiver without registering it. Registration happens only in startReceiving and
 * ends in stopReceiving, which also drops the receiver so a later start builds a new one.
 * mAccessToken is a mutable holder other code can set and read.
 */
package com.jalnotec.dwiz

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnotec.dwiz.di.components.AppComponent
import com.jalnotec.dwiz.di.components.DaggerAppComponent
import com.jalnotec.dwiz.di.modules.AppModule
import com.jalnotec.dwiz.models.response.ResponseToken
import com.jalnotec.dwiz.receiver.ReceiverConnectivity

class AppAliw : Application() {

    companion object {
        lateinit var sInstance: AppAliw
            private set
    }

    lateinit var mAppComponent: AppComponent
        private set

    private var mReceiverConnectivity: ReceiverConnectivity? = null
    var mAccessToken: ResponseToken? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init steps, so code they reach can read sInstance; reading it before
        // onCreate throws UninitializedPropertyAccessException.
        sInstance = this

        initInjection()
        initLogging()
        initCrashlytics()
        initReceiver()
    }

    private fun initReceiver() {
        mReceiverConnectivity = ReceiverConnectivity()
    }

    private fun initInjection() {
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule(this))
                .build()
    }

    fun startReceiving() {
        if (mReceiverConnectivity == null) {
            initReceiver()
        }
        val intentFilter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        baseContext.registerReceiver(mReceiverConnectivity, intentFilter)
    }

    fun stopReceiving() {
        if (mReceiverConnectivity != null) {
            // The null check lets stopReceiving be called twice; the second call skips
            // unregistering and only clears the field again.
            baseContext.unregisterReceiver(mReceiverConnectivity)
        }
        mReceiverConnectivity = null
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initLogging() {
    }

}
