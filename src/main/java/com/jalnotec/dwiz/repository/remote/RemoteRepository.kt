/*
 * Lists the remote calls the app depends on, each returning an RxJava Observable, so callers can
 * use RESTRepository or another implementation.
 */
package com.jalnotec.dwiz.repository.remote

import com.jalnotec.dwiz.models.request.RequestToken
import com.jalnotec.dwiz.models.response.ResponseLiveStream
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.models.response.ResponseToken
import io.reactivex.Observable

interface RemoteRepository{
    fun getStations(): Observable<List<ResponseStation>>
    fun getLiveStream(): Observable<ResponseLiveStream>
    fun requestToken(requestItem:RequestToken):Observable<ResponseToken>
}
