// Stand-in for leobert Pandora's IReactiveViewHolder: a holder told of property changes of its ReactiveData.
package osp.leobert.android.pandora.rv;

import androidx.databinding.Observable;

public interface IReactiveViewHolder<T> extends IViewHolder<T> {
    ReactiveData<?> getReactiveDataIfExist();

    void onPropertyChanged(Observable sender, T data, int propertyId);
}
