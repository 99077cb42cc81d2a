// Stand-in for the Baidu location SDK's client: there is no positioning service here, so a started
// client produces no fixes of its own; it keeps its options and listeners, and hands each fix fed to
// the device (feed) to the listeners of every started client.
package com.baidu.location;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private static final List<LocationClient> STARTED = new ArrayList<>();
    private LocationClientOption option;

    /** A fix from the (stand-in) positioning device. */
    public static void feed(BDLocation location) {
        for (LocationClient client : new ArrayList<>(STARTED)) {
            for (BDAbstractLocationListener l : new ArrayList<>(client.listeners)) l.onReceiveLocation(location);
        }
    }

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Does nothing here; the SDK's call keeps locating as a foreground service that shows the
     * given notification.
     */
    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    /**
     * Only adds this client to the static list; the SDK's client starts locating and sends fixes
     * to its listeners, while here fixes come only through feed.
     */
    public void start() {
        if (!STARTED.contains(this)) STARTED.add(this);
    }

    public void stop() {
        STARTED.remove(this);
    }
}
