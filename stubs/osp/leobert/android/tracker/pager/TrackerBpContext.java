// Stand-in for leobert Tracker's @TrackerBpContext: marks the method that creates a page's BuryPointContext.
package osp.leobert.android.tracker.pager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface TrackerBpContext {
}
