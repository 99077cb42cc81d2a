// Stand-in for YcShareElement (com.hw): a shared element of a transition.
package com.hw.ycshareelement.transition;

public class ShareElementInfo<T> {
}
