/*
 * Holds the library's shared state and entry point. initHandler stores the Application, saves and
 * keeps the CrashConfig, then starts the crash handler and the caught-error handler as its two
 * flags say. The update methods change that same config and save it each time, and writeErrorLog
 * reads it before passing a sampled error on.
 */
package mf.android.crashreport

import android.app.Application
import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@Keep
class MotorBaseCrashHandler  private constructor() {

    companion object {
        @JvmStatic
        val instance = MotorBaseCrashHandler()
    }

    internal lateinit var application: Application
    internal val createTime = System.currentTimeMillis()

    private var config: CrashConfig = CrashConfig()

    /**
     * The default client adds ReportInterceptor's headers; a client given to registerClient
     * replaces it whole and carries only its own interceptors.
     */
    internal var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ReportInterceptor())
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    fun initHandler(app: Application, config: CrashConfig) {
        // Must be set before either sub-handler starts, since both read application in their
        // initHandler.
        this.application = app
        config.save()
        this.config = config
        if (config.isCrash) {
            MotorCrashHandler.instance.initHandler()
        }

        if (config.isError) {
            MotorTryCatchErrorHandler.instance.initHandler()
        }
    }


    /* ****************************
            外部配置办法
     ****************************** */

    fun updateConfig(config: CrashConfig) {
        this.config = config
        config.save()
    }

    /**
     * Changes only the stored flag; a handler that has already started stays in place.
     */
    fun updateIsCrash(isCrash: Boolean) {
        config.isCrash = isCrash
        config.save()
    }

    fun updateIsError(isError: Boolean) {
        config.isError = isError
        config.save()
    }

    fun updateUid(uid: String) {
        config.uid = uid
        config.save()
    }

    fun writeErrorLog(e: Throwable) {
        if (config.isError) {
            // Only a sample of roughly 0.5% of caught errors is written
            if ((1..10000).random() < 50) {
                MotorTryCatchErrorHandler.instance.writeLog(e)
            }
        }
    }

    fun registerClient(client: OkHttpClient) {
        okHttpClient = client
    }
}
