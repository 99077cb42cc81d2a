/*
 * The contract between the records page and the list in its current tab. The son attaches itself
 * to the parent, and each side drives the other's manage mode, selection and delete state through
 * these calls.
 */
package com.ralrarix.motorfans.modules.mine.record;

import androidx.annotation.DrawableRes;

/** My records: the page (Parent) and the list in its current tab (Son), with its manage (select, delete) mode. */
public interface Contract {
    interface Parent {
        void attachSon(Son son);

        /** Leaves manage mode (e.g. when the son has nothing left to manage). */
        void back2NormalState();

        /** Shows or hides the title's 管理 button. */
        void setManagerEnable(boolean enable);

        /**
         * Enables or disables the delete action, which depends on whether anything is selected.
         */
        void setDeleteActive(boolean active);

        /** Whether the current tab offers the publish button, and its icon (0 keeps the current one). */
        void setPublishIconDisplay(boolean show, @DrawableRes int icon);

        /**
         * Lets the parent's select-all control match the son's selection.
         */
        void notifySelectedAll(boolean allSelect);
    }

    interface Son {
        /**
         * The parent can use this count to decide whether manage mode makes sense.
         */
        int getCount();

        boolean isManageMode();

        void onManageMode();

        void onLeaveManageMode();

        void selectAll(boolean checked);

        /**
         * Removes the items chosen while in manage mode.
         */
        void deleteSelected();
    }
}
