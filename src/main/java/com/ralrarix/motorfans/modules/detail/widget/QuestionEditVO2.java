/*
 * Question edit list data that pushes property changes to the reactive view holder it is bound to.
 * Impl's constructor hooks its BaseObservable, so each change is forwarded to the holder set by
 * bindReactiveVh, with this object as the data; unbindReactiveVh detaches it. setToViewHolder goes
 * through DefaultImpls, which skips a null holder.
 */
package com.ralrarix.motorfans.modules.detail.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface QuestionEditVO2 extends DataSet.Data, ReactiveData<QuestionEditVO2> {
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements QuestionEditVO2 {

        /**
         * Changes fired while this is null, before binding or after unbinding, are dropped.
         */
        @Nullable
        public IReactiveViewHolder<QuestionEditVO2> reactiveHolder;

        @NotNull
        public final BaseObservable observable = new BaseObservable();

        public Impl() {
            this.observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    IReactiveViewHolder<QuestionEditVO2> holder = reactiveHolder;
                    if (holder != null) {
                        // A null sender is replaced by this object's own observable, so the holder
                        // gets a non-null source.
                        holder.onPropertyChanged(sender == null ? (Observable) observable : sender, (QuestionEditVO2) QuestionEditVO2.Impl.this, propertyId);
                    }

                }
            });
        }

        public void bindReactiveVh(@Nullable IReactiveViewHolder<QuestionEditVO2> reactiveViewHolder) {
            this.reactiveHolder = reactiveViewHolder;
        }

        public void unbindReactiveVh() {
            this.reactiveHolder = null;
        }

        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull QuestionEditVO2 QuestionEditVO2, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(QuestionEditVO2);
            }
        }
    }
}
