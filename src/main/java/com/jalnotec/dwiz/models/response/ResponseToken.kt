package com.jalnotec.dwiz.models.response

import com.google.gson.annotations.SerializedName

/**
 * OAuth token reply; OAuthInterceptor sends accessToken as "Authorization: Bearer <token>".
 */
class ResponseToken {

    @SerializedName("access_token")
    var accessToken: String? = null
}
