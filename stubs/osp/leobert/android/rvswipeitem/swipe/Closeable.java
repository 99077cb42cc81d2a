// Stand-in for leobert rvswipeitem's Closeable: an item whose swipe menu can be closed.
package osp.leobert.android.rvswipeitem.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
