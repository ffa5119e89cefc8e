/*
 * Implements RemoteRepository by forwarding each call unchanged to the Retrofit ApiService, with
 * no caching, mapping or error handling of its own.
 */
package com.jalnotec.dwiz.repository.remote

import com.jalnotec.dwiz.models.request.RequestToken
import com.jalnotec.dwiz.models.response.ResponseLiveStream
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.models.response.ResponseToken
import io.reactivex.Observable

class RESTRepository(private val apiService: ApiService):RemoteRepository{
    override fun getStations(): Observable<List<ResponseStation>> {
        return apiService.getStations()
    }

    override fun getLiveStream(): Observable<ResponseLiveStream> {
        return apiService.getLiveStream()
    }

    /**
     * RequestToken is turned into a map by getData, and that map becomes the form fields of the
     * POST.
     */
    override fun requestToken(requestItem: RequestToken): Observable<ResponseToken> {
        return apiService.requestToken(requestItem.getData())
    }

}
