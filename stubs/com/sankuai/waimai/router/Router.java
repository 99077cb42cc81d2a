// Stand-in for WMRouter's Router. No annotation processor runs here: the routes are read at run time from
// the @RouterUri / @RouterRegex annotations of the app's manifest activities. A request's path is matched
// against the exact paths first, then against the regexes by descending priority; the route's interceptors
// run in order, and the activity starts with the uri's query parameters and the request's extras.
package com.sankuai.waimai.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class Router {
    private static final class Route {
        final Class<?> activity;
        final String path;
        final Pattern regex;
        final int priority;
        final Class<? extends UriInterceptor>[] interceptors;

        Route(Class<?> activity, String path, Pattern regex, int priority, Class<? extends UriInterceptor>[] interceptors) {
            this.activity = activity;
            this.path = path;
            this.regex = regex;
            this.priority = priority;
            this.interceptors = interceptors;
        }
    }

    private static List<Route> routes;

    private Router() {
    }

    public static void startUri(Context context, String uri) {
        new DefaultUriRequest(context, uri).start();
    }

    public static void startUri(UriRequest request) {
        // Only the path is compared, so the uri's scheme and host are ignored. WMRouter's
        // @RouterUri routes match on scheme and host as well.
        String path = slash(request.getUri().getPath());
        for (Route route : routes(request.getContext())) {
            if (route.path != null ? route.path.equals(path) : route.regex.matcher(path).matches()) {
                intercept(request, route, 0);
                return;
            }
        }
        // An unmatched uri is only logged here. WMRouter reports it as not found to the request's
        // completion listener.
        Log.w("Router", "no page for " + request.getUri());
    }

    private static void intercept(UriRequest request, Route route, int index) {
        if (index == route.interceptors.length) {
            open(request, route.activity);
            return;
        }
        UriInterceptor interceptor;
        try {
            Constructor<? extends UriInterceptor> constructor = route.interceptors[index].getDeclaredConstructor();
            constructor.setAccessible(true);
            interceptor = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        interceptor.intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(request, route, index + 1);
            }

            // When an interceptor ends the chain, no page opens and its result code is dropped.
            // WMRouter passes that code to the request's completion listener.
            @Override
            public void onComplete(int resultCode) {
            }
        });
    }

    private static void open(UriRequest request, Class<?> activity) {
        Context context = request.getContext();
        Intent intent = new Intent(context, activity);
        for (String name : request.getUri().isHierarchical() ? request.getUri().getQueryParameterNames() : Collections.<String>emptySet()) {
            intent.putExtra(name, request.getUri().getQueryParameter(name));
        }
        Integer requestCode = null;
        if (request instanceof DefaultUriRequest) {
            intent.putExtras(((DefaultUriRequest) request).extras);
            requestCode = ((DefaultUriRequest) request).requestCode;
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (requestCode != null && context instanceof Activity) ((Activity) context).startActivityForResult(intent, requestCode);
        else context.startActivity(intent);
    }

    private static String slash(String path) {
        return path == null ? "/" : path.startsWith("/") ? path : "/" + path;
    }

    /**
     * Routes are built on the first request, so this stub needs no Router.init call. WMRouter
     * throws when a uri is started before init.
     */
    private static synchronized List<Route> routes(Context context) {
        if (routes != null) return routes;
        List<Route> paths = new ArrayList<>(), regexes = new ArrayList<>();
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                Class<?> clz;
                try {
                    clz = Class.forName(info.name, false, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                RouterUri uri = clz.getAnnotation(RouterUri.class);
                if (uri != null) for (String p : uri.path()) paths.add(new Route(clz, slash(p), null, 0, uri.interceptors()));
                RouterRegex regex = clz.getAnnotation(RouterRegex.class);
                if (regex != null) regexes.add(new Route(clz, null, Pattern.compile(regex.regex()), regex.priority(), regex.interceptors()));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        regexes.sort((a, b) -> Integer.compare(b.priority, a.priority));
        paths.addAll(regexes);
        return routes = paths;
    }
}
