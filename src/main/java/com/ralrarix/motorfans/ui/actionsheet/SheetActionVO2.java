/*
 * Gives ActionSheet each row's text; Impl holds a fixed title, and of is shorthand for its
 * constructor.
 */
package com.ralrarix.motorfans.ui.actionsheet;

/** One action of an {@link ActionSheet}: the text of its row. */
public interface SheetActionVO2 {
    String getTitle();

    class Impl implements SheetActionVO2 {
        private final String title;

        public Impl(String title) {
            this.title = title;
        }

        /**
         * Lets builder calls pass SheetActionVO2.Impl.of(title) inline.
         */
        public static Impl of(String title) {
            return new Impl(title);
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
