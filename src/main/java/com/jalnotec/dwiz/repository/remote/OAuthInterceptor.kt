package com.jalnotec.dwiz.repository.remote

import com.google.gson.Gson
import com.jalnotec.dwiz.AppAliw
import com.jalnotec.dwiz.models.request.RequestToken
import com.jalnotec.dwiz.models.response.ResponseToken
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

/**
 * Puts the stored bearer token on each request. On a 401 or 400 reply it obtains a token if none
 * is stored or the stored one was refused, then retries once.
 */
class OAuthInterceptor:Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest=chain.request()
        val builder = originalRequest.newBuilder()
        val sentToken=AppAliw.sInstance.mAccessToken
        setAccessTokenInBuilder(builder, sentToken)


        if(originalRequest.method()=="POST"){
            builder.header("Content-Type","application/x-www-form-urlencoded")
        }


        val newRequest=builder.build()
        val response=chain.proceed(newRequest)
        if(response.code()==401||response.code() ==400)
        {
            // OkHttp 3.14 makes no further request while this response is open: keep a buffered
            // copy of its body for the caller, then close it.
            val failedResponse=response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
            response.close()
            // Locks on this interceptor so concurrent failures fetch only one token. Threads that
            // find another token stored than the one they sent skip the fetch and only retry.
            synchronized(this)
            {
                if(AppAliw.sInstance.mAccessToken==null||AppAliw.sInstance.mAccessToken===sentToken)
                {
                    val accessTokenResponse=getAccessToken(chain)
                    // When the token call fails, the original 400/401 response goes back to the
                    // caller.
                    if(!accessTokenResponse.isSuccessful||accessTokenResponse.body()==null){
                        accessTokenResponse.close()
                        return failedResponse
                    }
                    accessTokenResponse.body()?.string()?.let { setAccessToken(it) }
                }
                val newestBuilder=newRequest.newBuilder()
                setAccessTokenInBuilder(newestBuilder,AppAliw.sInstance.mAccessToken)
                val newestRequest=newestBuilder.build()
                // The retry's result is returned whatever its code, so there is no further retry.
                return chain.proceed(newestRequest)
            }
        }
        return response
    }
    private fun getAccessToken(chain: Interceptor.Chain): Response {
        val token=RequestToken()
        val body=MultipartBody.Builder().setType(MultipartBody.FORM)
        for( item in token.getData().entries)
        {
            body.addFormDataPart(item.key,item.value)
        }
        val request=Request.Builder()
                .url("https://www.radio-station.example/ws/index.php/api/oauth/access_token")
                .post(body.build())
                .build()
        return chain.proceed(request)
    }

    private fun setAccessToken(tokenString:String){
        val accessToken=Gson().fromJson(tokenString,ResponseToken::class.java)
        AppAliw.sInstance.mAccessToken=accessToken
    }

    private fun setAccessTokenInBuilder(builder: Request.Builder,accessToken: ResponseToken?){
        if(accessToken !=null)
        {
            // A token "abc" gives "Authorization: Bearer abc". header() replaces any earlier
            // value.
            val token=String.format("Bearer %s",accessToken.accessToken)
            builder.header("Authorization",token)
        }
    }

}
