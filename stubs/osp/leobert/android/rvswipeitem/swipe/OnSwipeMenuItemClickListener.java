// Stand-in for leobert rvswipeitem's OnSwipeMenuItemClickListener: a tap on a swipe menu button.
package osp.leobert.android.rvswipeitem.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
