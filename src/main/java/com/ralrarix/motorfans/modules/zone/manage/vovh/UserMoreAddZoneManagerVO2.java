/*
 * Defines a list data item that can push UI updates to a reactive view holder bound to it. The
 * interface joins DataSet.Data, which places the item into a view holder, with ReactiveData, which
 * attaches a holder that reacts to later changes. Impl keeps the holder set by bindReactiveVh and
 * cleared by unbindReactiveVh. Property changes fired on its BaseObservable reach that holder only
 * while one is bound, so binding must come before changes are expected to show.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface UserMoreAddZoneManagerVO2 extends DataSet.Data, ReactiveData<UserMoreAddZoneManagerVO2> {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * Shared binding step for any implementation: it hands the item itself to the holder
         * through setData, and a null holder is ignored, so calling it before a holder exists does
         * nothing.
         */
        public static void setToViewHolder(@NotNull UserMoreAddZoneManagerVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements UserMoreAddZoneManagerVO2 {
        // for data-binding mapping
        @SuppressWarnings("unused")
        @NotNull
        public final BaseObservable observable = new BaseObservable();

        {
            //listener the observable property change, to notify reactive view holder to update ui.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    if (null != reactiveViewHolder) {
                        // A null sender is replaced by this item's own observable, so the holder
                        // always gets a non-null source along with the Impl instance and the
                        // property id.
                        reactiveViewHolder.onPropertyChanged(null == sender ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
        }

        @Nullable
        public IReactiveViewHolder<UserMoreAddZoneManagerVO2> reactiveViewHolder;

        /**
         * bind the extra reactive view holder to extra data, to make the extra data can trigger the view update.
         * @see ReactiveData#bindReactiveVh(IReactiveViewHolder)
         */
        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<UserMoreAddZoneManagerVO2> rvh) {
            reactiveViewHolder = rvh;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            UserMoreAddZoneManagerVO2.DefaultImpls.setToViewHolder(this, holder);
        }

        @Override
        public void unbindReactiveVh() {
            // After this, property changes are dropped silently until bindReactiveVh is called
            // again.
            reactiveViewHolder = null;
        }
    }

}
