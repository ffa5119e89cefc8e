/*
 * Base Android service that fixes the setup order and the start handling for its subclasses.
 * onCreate runs dependency injection, then view setup, then presenter setup. Each start command
 * first posts the subclass's foreground notification, at most once per instance. It then hands the
 * intent to onCommandReceived and returns the subclass's start mode. Binding, unbinding and
 * rebinding keep the binder from getServiceBinder, or null, in a single field.
 */
package com.jalnotec.dwiz.service.base

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.jalnotec.dwiz.AppAliw
import com.jalnotec.dwiz.di.components.GlobalServicePresenterComponent
import com.jalnotec.dwiz.di.modules.GlobalServicePresenterModule
import com.jalnotec.dwiz.ui.base.BasePresenter

abstract class BaseService : Service() {

	/**
	 * Built on first access from the application component, so it is created only when onCreate
	 * asks for it.
	 */
	val mGlobalServicePresenterComponent: GlobalServicePresenterComponent by lazy {
		AppAliw.sInstance.mAppComponent.newGlobalServicePresenterComponent(
			GlobalServicePresenterModule()
		)
	}

	private var mIsNotificationPosted = false
	private var mServiceBinder: IBinder? = null

	abstract fun initDI(globalServicePresenterComponent: GlobalServicePresenterComponent)
	abstract fun initPresenter()
	abstract fun initViews()
	abstract fun getPresenterInstance(): BasePresenter<*>
	open fun getForegroundNotification(): Notification? = null
	open fun getForegroundNotificationId(): Int? = null
	open fun getServiceBinder(): IBinder? = null
	open fun getStartCommand(): Int = START_STICKY
	abstract fun onCommandReceived(intent: Intent?)

	override fun onBind(intent: Intent?): IBinder? {
		mServiceBinder = getServiceBinder()
		return mServiceBinder
	}

	/**
	 * Returning true makes the system call onRebind, not onBind, when a client binds again.
	 */
	override fun onUnbind(intent: Intent?): Boolean {
		mServiceBinder = null
		return true
	}

	override fun onRebind(intent: Intent?) {
		mServiceBinder = getServiceBinder()
		super.onRebind(intent)
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		val notification = getForegroundNotification()
		if(notification != null) {
			// A subclass that supplies a notification must also supply an id, or every start
			// command throws.
			if (getForegroundNotificationId() == null) throw IllegalArgumentException("Provide a notification ID")
			// startForeground runs only on the first start command; later commands skip it, even
			// if the notification has changed.
			if(!mIsNotificationPosted) {
				this.startForeground(getForegroundNotificationId()!!, notification)

				mIsNotificationPosted = true
			}
		}
		onCommandReceived(intent)
		return getStartCommand()
	}

	override fun onCreate() {
		// Injection comes first so that fields such as an injected presenter exist before
		// initPresenter uses them.
		initDI(mGlobalServicePresenterComponent)
		initViews()
		initPresenter()
	}

}
