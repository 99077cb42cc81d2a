// Stand-in for leobert Pandora's rv DataSet: the list model behind a RecyclerView adapter. It maps each data
// class to its ViewHolderCreator, creates the holders and binds items (reactive data included) to them.
package osp.leobert.android.pandora.rv;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.visitor.TypeVisitor;

public abstract class DataSet<T extends DataSet.Data> {
    /** An item of a list; it hands itself to the holder created for its class. */
    public interface Data {
        void setToViewHolder(IViewHolder<DataSet.Data> holder);
    }

    private static final IViewHolder.Visitor UNBIND = holder -> {
        ReactiveData<?> data = holder.getReactiveDataIfExist();
        if (data != null) data.unbindReactiveVh();
    };
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final IViewHolder.Visitor BIND = holder -> {
        ReactiveData data = holder.getReactiveDataIfExist();
        if (data != null) data.bindReactiveVh(holder);
    };

    private final List<Class<?>> types = new ArrayList<>();
    private final List<ViewHolderCreator> creators = new ArrayList<>();
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();

    public abstract PandoraBoxAdapter<T> getDataSet();

    public void registerDVRelation(Class<?> dataClass, ViewHolderCreator creator) {
        int index = types.indexOf(dataClass);
        if (index >= 0) {
            creators.set(index, creator);
        } else {
            types.add(dataClass);
            creators.add(creator);
        }
        viewTypes.clear();
    }

    /** The view type of the item at {@code position}: its class's relation, else the first matching supertype's. */
    public int getItemViewTypeV2(int position) {
        Class<?> clz = getItem(position).getClass();
        Integer viewType = viewTypes.get(clz);
        if (viewType == null) {
            viewType = types.indexOf(clz);
            for (int i = 0; viewType < 0 && i < types.size(); i++) if (types.get(i).isAssignableFrom(clz)) viewType = i;
            if (viewType < 0) throw new IllegalStateException("no ViewHolderCreator registered for " + clz.getName());
            viewTypes.put(clz, viewType);
        }
        return viewType;
    }

    public IViewHolder<?> createViewHolderV2(ViewGroup parent, int viewType) {
        return creators.get(viewType).createViewHolder(parent);
    }

    /** Binds the item at {@code position}: the holder leaves its old reactive data and joins the new one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void bindViewHolderV2(IViewHolder holder, int position) {
        holder.accept(UNBIND);
        getItem(position).setToViewHolder(holder);
        holder.accept(BIND);
    }

    public int getCount() {
        return getDataSet().getDataCount();
    }

    public int getDataCount() {
        return getDataSet().getDataCount();
    }

    public T getItem(int position) {
        return getDataSet().getDataByIndex(position);
    }

    public T getDataByIndex(int position) {
        return getDataSet().getDataByIndex(position);
    }

    public int indexOf(T item) {
        return getDataSet().indexOf(item);
    }

    public void accept(int position, TypeVisitor<?> visitor) {
        getDataSet().accept(position, visitor);
    }

    public void add(T item) {
        getDataSet().add(item);
    }

    public void add(int index, T item) {
        getDataSet().add(index, item);
    }

    public void addAll(Collection<? extends T> items) {
        getDataSet().addAll(items);
    }

    public void setData(Collection<? extends T> items) {
        getDataSet().setData(items);
    }

    public void remove(T item) {
        getDataSet().remove(item);
    }

    public void removeAtPos(int position) {
        getDataSet().removeAtPos(position);
    }

    public void clearAllData() {
        getDataSet().clearAllData();
    }

    public void startTransaction() {
        getDataSet().startTransaction();
    }

    public void endTransaction() {
        getDataSet().endTransaction();
    }

    public void endTransactionSilently() {
        getDataSet().endTransactionSilently();
    }

    public void notifyChanged() {
        getDataSet().notifyChanged();
    }

    /** The row at position changed; the stand-in refreshes the bound adapters whole. */
    public void notifyItemChanged(int position) {
        notifyChanged();
    }
}
