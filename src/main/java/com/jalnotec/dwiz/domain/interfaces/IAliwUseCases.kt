/*
 * Asynchronous use cases that fetch stations and a video stream and report the results through
 * callbacks.
 */
package com.jalnotec.dwiz.domain.interfaces

import com.jalnotec.dwiz.domain.CallbackFromUseCase
import com.jalnotec.dwiz.models.response.ResponseStation

interface IAliwUseCases {
    fun getStations(callbackFromUseCase: CallbackFromUseCase<List<ResponseStation>>)
    /**
     * The String delivered is the stream identifier, not a full URL.
     */
    fun getVideoStream(callbackFromUseCase: CallbackFromUseCase<String>)
}
