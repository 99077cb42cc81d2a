/*
 * Defines a list-item type for a Pandora recycler data set that can push its own property changes
 * to a bound view holder. Impl owns a BaseObservable whose callback forwards each change to the
 * current reactive view holder. bindReactiveVh sets that holder and unbindReactiveVh clears it, so
 * changes fired while nothing is bound are dropped. setToViewHolder goes through DefaultImpls,
 * which hands the item to the holder.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UsedMotoItemVO2 extends DataSet.Data,
        ReactiveData<UsedMotoItemVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull UsedMotoItemVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is skipped, so the item is simply not bound.
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements UsedMotoItemVO2 {
        @NotNull
        public final BaseObservable observable;

        {
            observable = new BaseObservable();
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (reactiveViewHolder != null) {
                        // A null sender falls back to this item's own observable, so the holder
                        // always gets a non-null source along with the item and property id.
                        reactiveViewHolder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Nullable
        public IReactiveViewHolder<UsedMotoItemVO2> reactiveViewHolder;


        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UsedMotoItemVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UsedMotoItemVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveViewHolder = null;
        }

    }
}
