/*
 * Turns a layout and a holder class into a new holder for one item kind. createViewHolder inflates
 * the layout into the parent and then finds the holder's public constructor by reflection: the
 * (View) one when no interact was given, otherwise any two-argument one whose second parameter
 * type accepts the interact. Any reflective failure is rethrown as an IllegalStateException that
 * names the holder class.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

/**
 * Makes the holder for one kind of item of an older DataSet.
 */
public abstract class ViewHolderCreator {

    public abstract AbsViewHolder createViewHolder(ViewGroup parent);

    /**
     * Inflates the layout and builds the holder through its (View) constructor, or its
     * (View, interact) one when an interact is given.
     */
    public static class LazyCreator<VH extends AbsViewHolder> extends ViewHolderCreator {
        @LayoutRes
        private final int layout;
        private final Class<VH> holderClass;
        @Nullable
        private final Object interact;

        public LazyCreator(@LayoutRes int layout, Class<VH> holderClass, @Nullable Object interact) {
            this.layout = layout;
            this.holderClass = holderClass;
            this.interact = interact;
        }

        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false, so the parent only supplies layout params and the list
            // attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            try {
                if (interact == null) {
                    // getConstructor finds only public constructors, so a missing or non-public
                    // (View) constructor ends in the catch below.
                    return holderClass.getConstructor(View.class).newInstance(view);
                }
                // getConstructors has no fixed order, so if several constructors match, which one
                // is used is not specified.
                for (Constructor<?> c : holderClass.getConstructors()) {
                    if (c.getParameterTypes().length == 2 && c.getParameterTypes()[1].isInstance(interact)) {
                        return (AbsViewHolder) c.newInstance(view, interact);
                    }
                }
                // Reached when no two-argument constructor's second parameter accepts the given
                // interact object.
                throw new IllegalStateException("no (View, interact) constructor in " + holderClass.getName());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
    }
}
