/*
 * Android service that plays a radio audio stream with ExoPlayer while showing a low-importance
 * foreground notification. Each start intent carries a command extra. START passes the URL extra
 * to the presenter, which calls back playStream only when the URL differs from the last one. STOP
 * drops the notification and stops the service. A single player lives in a companion field:
 * playStream builds it on first use, and onDestroy releases it and clears the field.
 */
package com.jalnotec.dwiz.service.components

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.jalnotec.dwiz.R
import com.jalnotec.dwiz.di.components.GlobalServicePresenterComponent
import com.jalnotec.dwiz.service.base.BaseService
import javax.inject.Inject
import kotlin.random.Random

class SrvcStream : BaseService(), SrvcStreamContract.View {

	@Inject
	lateinit var mPresenter: SrvcStreamPresenter


	companion object {
		/**
		 * The field is shared by every instance of the service, so a player built by one instance
		 * is reused by the next until onDestroy clears it.
		 */
		private var mAudioPlayer: SimpleExoPlayer? = null

		const val INTENT_KEY_COMMAND = "stream_command"
		const val INTENT_KEY_AUDIO_STREAM = "stream_url"

		const val NOTIFICATION_CHANNEL_ID = "1"
		const val NOTIFICATION_CHANNEL_NAME = "Radio Stream"
	}

	object Commands {
		const val STOP = 0
		const val START = 1
	}


	override fun getPresenterInstance() = mPresenter

	override fun initViews(){}


	/**
	 * If the system kills the service, it is not recreated; a new start intent is needed.
	 */
	override fun getStartCommand(): Int = START_NOT_STICKY
	override fun initDI(globalServicePresenterComponent: GlobalServicePresenterComponent) {
		globalServicePresenterComponent.inject(this)
	}

	override fun initPresenter() {
		mPresenter.attachView(this)
	}

	override fun onCommandReceived(intent: Intent?) {
		intent?.let {
			// An intent without the command extra defaults to STOP, so it ends the service.
			when (it.getIntExtra(INTENT_KEY_COMMAND, Commands.STOP)) {
				Commands.START -> {
					val stream = it.getStringExtra(INTENT_KEY_AUDIO_STREAM)
					// START needs the URL extra; if it is missing, the !! throws a
					// NullPointerException.
					mPresenter.onStreamUrlReceived(stream!!)
				}
				Commands.STOP -> {
					stopForeground(true)
					stopSelf()
				}
			}
		}
	}


	/**
	 * A new random value is returned on each call.
	 */
	override fun getForegroundNotificationId(): Int? = Random.nextInt()
	override fun getForegroundNotification(): Notification? {
		// Notification channels exist only from API 26 (O), so the channel is created there and
		// the builder is tied to its id. Older versions use the channel-less builder.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationChannel = NotificationChannel(
				NOTIFICATION_CHANNEL_ID,
				NOTIFICATION_CHANNEL_NAME,
				NotificationManager.IMPORTANCE_LOW
			)
			(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
				notificationChannel
			)
		}

		val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
		} else {
			NotificationCompat.Builder(this)
		}

		notificationBuilder.apply {
			setContentText("You are now listening.")
			setSmallIcon(R.drawable.ic_station)
			setSubText("Radio Stream")
		}

		return notificationBuilder.build()
	}



	override fun playStream(url: String) {

		val dataSourceFactory =
			DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"))

		val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
			.createMediaSource(Uri.parse(url))
		// The player is kept in the companion field, so later calls reuse it.
		val audioPlayer = mAudioPlayer ?: SimpleExoPlayer.Builder(this).build()
		mAudioPlayer = audioPlayer
		// Stopping first drops any stream the reused player was playing before the new source is
		// prepared.
		audioPlayer.stop()
		audioPlayer.prepare(mediaSource)
		// Playback starts on its own once the player has buffered enough.
		audioPlayer.playWhenReady = true
	}

	override fun onDestroy() {
		super.onDestroy()
		// The player is reset and released, then the field is cleared so a later playStream builds
		// a fresh one.
		mAudioPlayer?.stop(true)
		mAudioPlayer?.release()
		mAudioPlayer = null
	}

}
