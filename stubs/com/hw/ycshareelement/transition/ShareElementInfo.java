// Stand-in for YcShareElement's description of one shared view.
package com.hw.ycshareelement.transition;

public class ShareElementInfo<T> {
}
