// Stand-in for leobert rvswipeitem's SwipeMenuCreator: fills the menus of an item of a view type.
package osp.leobert.android.rvswipeitem.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
