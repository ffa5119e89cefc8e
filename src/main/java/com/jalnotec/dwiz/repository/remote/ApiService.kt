/*
 * Declares the Retrofit endpoints as RxJava Observables. Two GET calls fetch the station list and
 * the live stream, and a form-encoded POST sends the given map as fields to request an OAuth
 * access token.
 */
package com.jalnotec.dwiz.repository.remote

import com.jalnotec.dwiz.models.response.ResponseLiveStream
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.models.response.ResponseToken
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService{

    @GET("ws/index.php/api/stations")
    fun getStations(): Observable<List<ResponseStation>>


    @GET("ws/index.php/api/livestream")
    fun getLiveStream(): Observable<ResponseLiveStream>

    @FormUrlEncoded
    @POST("ws/index.php/api/oauth/access_token")
    fun requestToken(@FieldMap data:HashMap<String,String>):Observable<ResponseToken>

}
