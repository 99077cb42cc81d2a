// Stand-in for leobert MagicBox's @KeepSuperState: the class keeps its superclasses' @KeepState fields too
// (this reflective stand-in always walks the superclasses, so it is a marker only).
package osp.leobert.android.magicbox.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface KeepSuperState {
}
