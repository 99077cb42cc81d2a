// Stand-in for leobert vh.reporter's @ViewHolder: documents a view holder (name, where used, picture, version).
package osp.leobert.android.vh.reporter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ViewHolder {
    String alias() default "";

    String usage() default "";

    String pic() default "";

    int version() default 1;
}
