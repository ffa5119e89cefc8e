/*
 * Synchronous use case that returns an access token directly.
 */
package com.jalnotec.dwiz.domain.interfaces

import com.jalnotec.dwiz.models.response.ResponseToken

interface ITokenUseCases {
    fun getAccessToken(): ResponseToken
}
