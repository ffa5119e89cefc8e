/*
 * Implements the asynchronous use cases by subscribing to repository streams and forwarding each
 * emission or error to the caller's callback. Repository work is subscribed on the IO scheduler
 * and observed on the Android main thread, so callbacks run on the UI thread. Each call starts a
 * fresh subscription; nothing is cached between calls.
 */
package com.jalnotec.dwiz.domain.usecases

import com.jalnotec.dwiz.domain.CallbackFromUseCase
import com.jalnotec.dwiz.domain.interfaces.IAliwUseCases
import com.jalnotec.dwiz.models.response.ResponseStation
import com.jalnotec.dwiz.repository.remote.RemoteRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AliwUseCases(
    private val mRemoteRepository: RemoteRepository
) : IAliwUseCases {
    /**
     * Calls onSuccess once for every list the repository emits, not only the first.
     */
    override fun getStations(callbackFromUseCase: CallbackFromUseCase<List<ResponseStation>>) {
        mRemoteRepository.getStations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    callbackFromUseCase.onSuccess(it)
                },
                onError = {
                    callbackFromUseCase.onFail(it)
                }
            )
    }

    /**
     * If an emission's videoUrl is null, neither callback fires for it.
     */
    override fun getVideoStream(callbackFromUseCase: CallbackFromUseCase<String>) {
        mRemoteRepository.getLiveStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    // Strip the embed prefix so only the video id is passed on
                    it.videoUrl?.let { streamingUrl ->
                        callbackFromUseCase.onSuccess(
                            streamingUrl.replace(
                                "https://www.youtube.com/embed/",
                                ""
                            )
                        )
                    }
                },
                onError = {
                    callbackFromUseCase.onFail(it)
                }
            )
    }
}
