// Stand-in for leobert Pandora's ReactiveData: an item that reports its changes to the holder it is bound to.
package osp.leobert.android.pandora.rv;

public interface ReactiveData<T> {
    void bindReactiveVh(IReactiveViewHolder<T> reactiveVh);

    void unbindReactiveVh();
}
