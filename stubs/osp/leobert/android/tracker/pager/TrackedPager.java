// Stand-in for leobert Tracker's @TrackedPager: the page's point, reported on each resume when autoReport.
package osp.leobert.android.tracker.pager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TrackedPager {
    String pagerPoint();

    boolean autoReport() default true;

    /** What a fragment carrying the annotation does: nothing, or stand for its activity's page while shown. */
    FragmentStrategy whenFragment() default FragmentStrategy.IGNORE;

    enum FragmentStrategy {IGNORE, REPLACE_ACTIVITY}
}
