/*
 * Builds TLS settings from the platform defaults: the trust manager and hostname verifier come
 * from the system, and each SSLContext from getDefaultSLLContext is new and uses that one trust
 * manager with no client keys.
 */
package com.zalvodex.lib_api.network

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 系统默认的证书校验: SSLContext、信任管理器和域名校验
 */
object SSLContextUtil {

    val trustManagers: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    val HOSTNAME_VERIFIER: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    fun getDefaultSLLContext(): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManagers), null) }
}
