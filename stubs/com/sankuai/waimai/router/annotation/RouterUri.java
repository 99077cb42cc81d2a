// Stand-in for WMRouter's @RouterUri: the activity opens for these paths, after the interceptors.
package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.UriInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterUri {
    String[] path();

    /** Whether pages outside the app may open it; every request here comes from the app itself. */
    boolean exported() default false;

    Class<? extends UriInterceptor>[] interceptors() default {};
}
