/*
 * Adds platform, device, OS version, device id and channel headers to each request sent by a
 * client that has this interceptor.
 */
package mf.android.crashreport

import android.os.Build
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Response

class ReportInterceptor : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {

        val originRequest = chain.request()
        val builder = originRequest.newBuilder()
            .addHeader("platform", "1")
            .addHeader("os", "${Build.MANUFACTURER}:${URLEncoder.encode(Build.MODEL, "UTF-8")}")
            .addHeader("osversion", Build.VERSION.SDK_INT.toString())

        builder.addHeader("deviceId", Config.deviceId)
            .addHeader("channel", Config.channel)
        val request = builder.build()

        return chain.proceed(request)
    }
}
