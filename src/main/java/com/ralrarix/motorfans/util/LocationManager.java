/*
 * A process-wide singleton. stored lazily loads the cache from SharedPreferences as Gson JSON,
 * getLocationCache falls back to the default city, and save writes memory and disk. locate answers
 * from a fresh cache, or requests updates from one provider and takes the first fix or, after the
 * timeout, the last known one; every fix passes through deliver, which geocodes on a worker
 * thread, saves, and reports on the main thread.
 */
package com.ralrarix.motorfans.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.zenderen.android.util.ApplicationContext;

import java.util.List;
import java.util.Locale;

/**
 * The device location: one fix at a time through the platform location service, reverse-geocoded
 * to province and city, and kept as the cache that the rest of the app reads. Until a fix is
 * known the cache is the default city.
 */
public class LocationManager {
    /**
     * The error codes LocationChecker passes on to its callbacks.
     */
    public static final int ERROR_GPS = 1, ERROR_PERMISSION = 2, ERROR_LOCATE = 3;
    /** A cached fix younger than this is used instead of locating again. */
    static final long CACHE_VALID_MS = 10 * 60 * 1000L;
    /**
     * How long locate waits for a first update before falling back to the last known position.
     */
    private static final long LOCATE_TIMEOUT_MS = 15 * 1000L;
    private static final String SP = "motor_location", KEY = "cache";
    private static final LocationManager INSTANCE = new LocationManager();

    public interface QueryIPCallback {
        void onSuccess(LocationCache info);

        void onFail(int errorCode, String reason);

        void onComplete();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationCache cache;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public static LocationCache getCacheUserLocation() {
        return INSTANCE.getLocationCache();
    }

    private static SharedPreferences prefs() {
        Context c = ApplicationContext.getApplicationContext();
        return c == null ? null : c.getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    /**
     * Reads preferences only while memory holds nothing; synchronized with save so this load
     * cannot overwrite a fix that deliver's worker thread is saving.
     */
    private synchronized LocationCache stored() {
        if (cache == null) {
            SharedPreferences sp = prefs();
            String json = sp == null ? null : sp.getString(KEY, null);
            if (json != null) cache = new Gson().fromJson(json, LocationCache.class);
        }
        return cache;
    }

    /** A real fix has been stored. */
    public boolean haveCache() {
        return stored() != null;
    }

    /** The last fix, or the default city. Never null. */
    @NonNull
    public LocationCache getLocationCache() {
        // The default is rebuilt on every call and never saved, so haveCache stays false until a
        // real fix arrives.
        LocationCache c = stored();
        if (c != null) return c;
        LatAndLonEntity d = LatAndLonEntity.getDefaultCityInfo();
        LocationCache def = new LocationCache();
        def.country = "中国";
        def.province = d.province;
        def.cityName = d.city;
        def.latitude = d.lat;
        def.longitude = d.lon;
        return def;
    }

    synchronized void save(LocationCache c) {
        cache = c;
        SharedPreferences sp = prefs();
        // apply writes to disk in the background; the in-memory cache already holds the fix, so
        // reads see it at once.
        if (sp != null) sp.edit().putString(KEY, new Gson().toJson(c)).apply();
    }

    public static boolean hasPermission(Context context) {
        // Either fine or coarse permission is enough.
        return context != null && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /** One location, asking for the permission at most once per frequencyKey period; a fresh cache is used as is. */
    public void getLocationOnceUseCache(Context context, String frequencyKey, MotorFanLocationListener listener) {
        PermissionsTimeStampManager.checkLocationPermissionShow(context, listener, null, true, frequencyKey);
    }

    /** As the three-argument form; [forceRequest] is the caller's wish for a fresh fix (the period check decides). */
    public void getLocationOnceUseCache(Context context, String frequencyKey, MotorFanLocationListener listener, boolean forceRequest) {
        getLocationOnceUseCache(context, frequencyKey, listener);
    }

    /**
     * Without a stored fix, the last position the device knows (no permission prompt) is taken;
     * the callback always ends with onComplete.
     */
    public void initLocationIfNoCacheQueryLocationFormIp(QueryIPCallback callback) {
        if (haveCache()) {
            callback.onSuccess(getLocationCache());
            callback.onComplete();
            return;
        }
        Context c = ApplicationContext.getApplicationContext();
        Location last = hasPermission(c) ? lastKnown(c) : null;
        if (last == null) {
            callback.onFail(ERROR_LOCATE, "no location");
            callback.onComplete();
            return;
        }
        // No timeout on this path: onSuccess and onComplete arrive later, on the main thread,
        // after geocoding.
        deliver(c, last, new MotorFanLocationListener() {
            @Override
            public void onLocationResult(@NonNull LocationCache location) {
                callback.onSuccess(location);
                callback.onComplete();
            }
        });
    }

    /** Locates once (needs the permission); with useCache a fix younger than 10 minutes is returned at once. */
    @SuppressLint("MissingPermission")
    public void locate(Context context, boolean useCache, MotorFanLocationListener listener) {
        LocationCache c = stored();
        // E.g. a fix stored 9 minutes ago is returned as is, while one 11 minutes old falls
        // through to a new request; without useCache the cache is ignored.
        if (useCache && c != null && System.currentTimeMillis() - c.time < CACHE_VALID_MS) {
            listener.onLocationResult(c);
            return;
        }
        if (!hasPermission(context)) {
            listener.onFailed(ERROR_PERMISSION);
            return;
        }
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            listener.onFailed(ERROR_LOCATE);
            return;
        }
        // Network is taken first when both are on; with neither on, the last known fix is the only
        // source.
        String provider = lm.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
                ? android.location.LocationManager.NETWORK_PROVIDER
                : lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ? android.location.LocationManager.GPS_PROVIDER : null;
        if (provider == null) {
            Location last = lastKnown(context);
            if (last != null) deliver(context, last, listener);
            else listener.onFailed(ERROR_GPS);
            return;
        }
        // A one-element array so the listener and the timeout runnable share one flag; whichever
        // runs first wins and the other returns, so the listener hears a single outcome.
        final boolean[] done = {false};
        LocationListener ll = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (done[0]) return;
                done[0] = true;
                // Removing updates after the first fix makes the request single-shot.
                lm.removeUpdates(this);
                deliver(context, location, listener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        // Zero time and distance ask for updates as soon as they come, on the main looper, the
        // same thread the timeout runs on.
        lm.requestLocationUpdates(provider, 0, 0, ll, Looper.getMainLooper());
        // Fires 15 seconds after the request when no update came.
        main.postDelayed(() -> {
            if (done[0]) return;
            done[0] = true;
            lm.removeUpdates(ll);
            Location last = lastKnown(context);
            if (last != null) deliver(context, last, listener);
            else listener.onFailed(ERROR_LOCATE);
        }, LOCATE_TIMEOUT_MS);
    }

    @SuppressLint("MissingPermission")
    private static Location lastKnown(Context context) {
        // Null without the permission, so the callers fall back to failure or the cache.
        if (context == null || !hasPermission(context)) return null;
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location best = null;
        // Only enabled providers are asked, and the newest fix wins, e.g. one taken 2 minutes ago
        // beats one taken 5 minutes ago.
        for (String p : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    /** Turns the fix into a cache entry (address looked up off the main thread), stores and reports it. */
    private void deliver(Context context, Location location, MotorFanLocationListener listener) {
        // Read on the calling thread before the worker starts, so the names carry over when
        // geocoding fails or finds nothing.
        LocationCache previous = getLocationCache();
        new Thread(() -> {
            LocationCache c = new LocationCache();
            c.latitude = location.getLatitude();
            c.longitude = location.getLongitude();
            // The stored time is when the fix was processed, not the location's own time; locate's
            // ten-minute check measures from it.
            c.time = System.currentTimeMillis();
            c.country = previous.country;
            c.province = previous.province;
            c.cityName = previous.cityName;
            try {
                if (Geocoder.isPresent()) {
                    // getFromLocation blocks during the lookup, hence the new thread; Locale.CHINA
                    // asks for names in Chinese.
                    List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(c.latitude, c.longitude, 1);
                    if (list != null && !list.isEmpty()) {
                        Address a = list.get(0);
                        c.country = a.getCountryName();
                        c.province = a.getAdminArea();
                        // Some addresses have no locality; the sub-admin area then stands as the
                        // city.
                        c.cityName = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
                        c.district = a.getSubLocality();
                        c.address = a.getAddressLine(0);
                    }
                }
            } catch (Exception ignored) {
                // no address: the fix keeps the previous names
            }
            // Saved before reporting, so a listener that calls getLocationCache already sees this
            // fix.
            save(c);
            // Posted to the main handler so listeners run on the UI thread, whichever thread
            // started the locate.
            main.post(() -> listener.onLocationResult(c));
        }).start();
    }
}
