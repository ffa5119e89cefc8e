/*
 * Returns a token synchronously by constructing a ResponseToken with its default values.
 */
package com.jalnotec.dwiz.domain.usecases

import com.jalnotec.dwiz.domain.interfaces.ITokenUseCases
import com.jalnotec.dwiz.models.response.ResponseToken
import com.jalnotec.dwiz.repository.remote.RemoteRepository

class TokenUseCases(
    val mRemoteRepository : RemoteRepository
) : ITokenUseCases {
    /**
     * Returns right away on the calling thread, with no scheduler involved.
     */
    override fun getAccessToken(): ResponseToken {
        return ResponseToken()
    }
}
