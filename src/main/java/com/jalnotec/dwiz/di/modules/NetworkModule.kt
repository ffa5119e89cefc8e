/*
 * Builds the app's networking chain for the AppComp scope: a TLS socket factory on the platform's
 * default trust, an OkHttp client that uses that factory and routes each request through
 * OAuthInterceptor, a Retrofit on BuildConfig.API_HOST with Gson and RxJava2 adapters, and the
 * ApiService made from it. Dagger passes each provider's result to the next, so ApiService calls
 * run through this client and its interceptor.
 */
package com.jalnotec.dwiz.di.modules

import com.jalnotec.dwiz.BuildConfig
import com.jalnotec.dwiz.di.scopes.AppComp
import com.jalnotec.dwiz.repository.remote.ApiService
import com.jalnotec.dwiz.repository.remote.OAuthInterceptor

import dagger.Module
import dagger.Provides

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * The platform's default trust manager; the socket factory and OkHttp share it.
     */
    private val mTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if no X509 manager is returned, which surfaces on
        // the first read of this lazy value.
        factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    @AppComp
    @Provides
    internal fun provideSSLSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered, and a null SecureRandom takes
        // the default source.
        sslContext.init(null, arrayOf(mTrustManager), null)
        return sslContext.socketFactory
    }

    /**
     * Every request passes OAuthInterceptor, which adds the stored token and fetches one on a
     * 401 or 400 reply.
     */
    @AppComp
    @Provides
    internal fun providesOkHttp(sslSocketFactory: SSLSocketFactory): OkHttpClient {
        return OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, mTrustManager)
                .addInterceptor(OAuthInterceptor())
                .build()
    }

    @AppComp
    @Provides
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(BuildConfig.API_HOST)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @AppComp
    @Provides
    internal fun providesRequestInterface(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
