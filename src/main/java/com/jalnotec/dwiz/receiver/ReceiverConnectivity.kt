/*
 * Passes network changes on to one registered listener. When a broadcast arrives, onReceive asks
 * the static isConnected check for the current active network and hands the result to the listener
 * held in the companion object. Nothing happens while no listener is set.
 */
package com.jalnotec.dwiz.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jalnotec.dwiz.AppAliw
import timber.log.Timber

/**
 * Connectivity Receiver that notifies the registered listener about network changes
 */
class ReceiverConnectivity:BroadcastReceiver() {


    companion object{
        /**
         * One slot shared by every receiver instance, so assigning a new listener replaces the old
         * one. While it is null, results are dropped.
         */
        var connectivityReceiverListener :ConnectivityReceiverListener?=null
        /**
         * Check if device has an active network connection
         * @return true if connected or connecting
         */
        fun isConnected():Boolean{
            // Takes the application context from AppAliw.sInstance, so the check can run without a
            // Context argument.
            val cm=AppAliw.sInstance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo=cm.activeNetworkInfo
            return networkInfo !=null && networkInfo.isConnectedOrConnecting
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val isConnected = isConnected()
        Timber.e("On Receive")
        if(connectivityReceiverListener!=null) {
            Timber.e("listener set")
            connectivityReceiverListener?.onNetworkConnectionChanged(isConnected)

        }
    }
    interface ConnectivityReceiverListener{
        fun onNetworkConnectionChanged(isConnected:Boolean)
    }



}
