/*
 * Stores flags and versions in one private preferences file. Values are typed by what is written
 * and checked against the default's type when read. dataStoreEdit writes; the callback form of
 * dataStoreGet runs its callback at once, and the suspend form returns the value directly. The
 * Context extension forms only forward, and every call goes straight to SharedPreferences, so no
 * call order is required.
 */
package com.ralrarix.motorfans.common.utils

import android.content.Context

// Keys of the app's data store: flags and versions kept between runs.
val KEY_DARK_MODE_SWITCH = "key_dark_mode_switch"
val IS_BIND_PHONE_START_FINISH = "is_bind_phone_start_finish"
val HOME_TAB = "home_tab"
val AGREEMENT_UPDATE_CONTENT = "agreement_update_content"
val APP_AGREEMENT_CONFIG_VERSION = "app_agreement_config_version"
val KEY_CARPORT_ON_SALE_SWITCH = "key_carport_on_sale_switch"
val KEY_NEW_CARPORT_ON_SALE_SWITCH = "key_new_carport_on_sale_switch"
val NEW_ENERGY_BRAND_VERSION = "new_energy_brand_version"
val CARPORT_HOME_BRAND_VERSION = "carport_home_brand_version"
val CARPORT_HOME_BRAND_LOCAL_VERSION = "carport_home_brand_local_version"
val KEY_YOUNG_MAN = "key_young_man"
val KEY_YOUNG_MODE_SECRET = "key_young_mode_secret"
val KEY_FEED_RECOMMEND = "key_feed_recommend"
val KEY_DANMAKU = "key_danmaku"
val LOCATION_PERMISSIONS_TIMESTAMP = "location_permissions_timestamp"

/**
 * Using the application context means the file is opened the same way whether an Activity or a
 * Service is passed.
 */
private fun store(context: Context) =
    context.applicationContext.getSharedPreferences("halo_data_store", Context.MODE_PRIVATE)

/**
 * The stored value, or the default when there is none or it is of another type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> read(context: Context, key: String, defValue: T): T {
    // A missing key returns the default without any type check.
    val value = store(context).all[key] ?: return defValue
    // The check uses the default's boxed class, since stored values arrive boxed. For example, a
    // default of 0 (Int) with a stored Long returns 0. With a null default, any stored value is
    // returned under an unchecked cast, so a wrong T fails only where the caller uses it.
    return if (defValue == null || defValue!!::class.javaObjectType.isInstance(value)) value as T else defValue
}

@JvmOverloads
fun <T> dataStoreEdit(context: Context, key: String, value: T, done: (() -> Unit)? = null) {
    store(context).edit().apply {
        // Types other than Boolean, Int, Long and Float are stored as their toString. A Double
        // written here is therefore read back only as a String; a Double default returns itself.
        when (value) {
            // Writing null deletes the key, so a later read gives the default.
            null -> remove(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()
    // apply only queues the disk write, so done runs before the value is on disk, though reads
    // already see it.
    done?.invoke()
}

fun <T> dataStoreGet(context: Context, key: String, defValue: T, callback: (T) -> Unit) {
    // The callback runs synchronously on the calling thread before dataStoreGet returns.
    callback(read(context, key, defValue))
}

/**
 * Nothing in this function suspends; it reads on whatever thread the coroutine is running on.
 */
suspend fun <T> dataStoreGet(context: Context, key: String, defValue: T): T = read(context, key, defValue)

/**
 * Without a distinct JVM name, this extension would clash with the top-level dataStoreEdit, which
 * has the same JVM parameters.
 */
@JvmName("dataStoreEditOn")
fun <T> Context.dataStoreEdit(key: String, value: T, done: (() -> Unit)? = null) =
    dataStoreEdit(this, key, value, done)

@JvmName("dataStoreGetOn")
fun <T> Context.dataStoreGet(key: String, defValue: T, callback: (T) -> Unit) =
    dataStoreGet(this, key, defValue, callback)

/**
 * Shares its JVM name with the callback extension; the two still differ in parameters (callback
 * versus Continuation), so they do not clash.
 */
@JvmName("dataStoreGetOn")
suspend fun <T> Context.dataStoreGet(key: String, defValue: T): T = read(this, key, defValue)
