/*
 * Token request model for the OAuth 2.0 client credentials flow, whose getData turns the fields
 * into form-style parameters.
 */
package com.jalnotec.dwiz.models.request

import com.jalnotec.dwiz.models.base.BaseRequestData

import java.util.HashMap

/**
 * Each argument falls back to the companion constants when omitted, so RequestToken() yields a
 * complete request.
 */
data class RequestToken(
    val clientId: String = KEY_VALUE_CLIENT_ID,
    val clientSecret: String = KEY_VALUE_CLIENT_SECRET,
    val grantType: String = KEY_VALUE_GRANT_TYPE_CLIENT_CREDENTIALS
) : BaseRequestData() {
    /**
     * Builds a new map on every call with exactly three entries, keyed by the standard OAuth
     * parameter names client_id, client_secret and grant_type.
     */
    override fun getData(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(KEY_NAME_CLIENT_ID, clientId)
            put(KEY_NAME_CLIENT_SECRET, clientSecret)
            put(KEY_NAME_GRANT_TYPE, grantType)
        }
    }

    companion object {
        private const val KEY_NAME_CLIENT_ID = "client_id"
        private const val KEY_NAME_CLIENT_SECRET = "client_secret"
        private const val KEY_NAME_GRANT_TYPE = "grant_type"
        private const val KEY_VALUE_CLIENT_ID = "YOUR_CLIENT_ID"
        private const val KEY_VALUE_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        private const val KEY_VALUE_GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials"
    }
}
