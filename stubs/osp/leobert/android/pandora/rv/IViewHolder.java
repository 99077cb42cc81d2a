// Stand-in for leobert Pandora's IViewHolder: a RecyclerView holder that shows one item.
package osp.leobert.android.pandora.rv;

public interface IViewHolder<T> {
    void setData(T data);

    default void accept(Visitor visitor) {
    }

    interface Visitor {
        void visit(IReactiveViewHolder<?> holder);
    }
}
