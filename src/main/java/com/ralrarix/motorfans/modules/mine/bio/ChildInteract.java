package com.ralrarix.motorfans.modules.mine.bio;

/** A publish tab of the user page: it gets the height the pager gives it. */
public interface ChildInteract {
    void helpSetMaxHeight(int height);
}
