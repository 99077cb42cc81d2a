package com.ralrarix.motorfans.modules.mine.record;

/** My records: the page (Parent) and the list in its current tab (Son), with its manage (select, delete) mode. */
public interface Contract {
    interface Parent {
        void attachSon(Son son);
    }

    interface Son {
        int getCount();

        boolean isManageMode();

        void onManageMode();

        void onLeaveManageMode();

        void selectAll(boolean checked);

        void deleteSelected();
    }
}
