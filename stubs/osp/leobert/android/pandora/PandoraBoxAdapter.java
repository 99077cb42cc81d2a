// Stand-in for leobert Pandora's PandoraBoxAdapter: a box of data, maybe a child of a WrapperDataSet,
// whose changes reach the RecyclerView adapters bound to it or to a box above it.
package osp.leobert.android.pandora;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import osp.leobert.android.pandora.visitor.TypeVisitor;

public abstract class PandoraBoxAdapter<T> implements Iterable<T> {
    PandoraBoxAdapter<T> parent;
    private String alias;
    private boolean transaction; // kept by the tree's root: one transaction at a time for the whole tree
    private boolean changed;
    final List<RecyclerView.Adapter<?>> adapters = new ArrayList<>(1);

    public abstract int getDataCount();

    public abstract T getDataByIndex(int index);

    public abstract void add(T item);

    public abstract void add(int index, T item);

    public abstract void addAll(Collection<? extends T> items);

    public abstract void removeAtPos(int index);

    public abstract void remove(T item);

    public abstract void clearAllData();

    public void setData(Collection<? extends T> items) {
        startTransaction();
        clearAllData();
        if (items != null) addAll(items);
        endTransaction();
    }

    public int indexOf(T item) {
        for (int i = 0; i < getDataCount(); i++) if (getDataByIndex(i) == item) return i;
        return -1;
    }

    public void accept(int index, TypeVisitor<?> visitor) {
        visitor.visit(getDataByIndex(index));
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) throws PandoraException {
        if (!Pandora.checkAliasUnique(root(), alias)) throw new PandoraException("alias not unique: " + alias);
        this.alias = alias;
    }

    private PandoraBoxAdapter<T> root() {
        PandoraBoxAdapter<T> root = this;
        while (root.parent != null) root = root.parent;
        return root;
    }

    /**
     * Opens the transaction of the whole tree (its root keeps it); started again while open, the same one goes on, and
     * the end of any box in the tree closes it.
     */
    public void startTransaction() {
        root().transaction = true;
    }

    /** Ends the tree's transaction; when data changed in it, the adapters are told once. */
    public void endTransaction() {
        PandoraBoxAdapter<T> root = root();
        boolean tell = root.changed;
        root.transaction = root.changed = false;
        if (tell) root.notifyChanged();
    }

    /** Ends the tree's transaction without telling the adapters; the caller notifies. */
    public void endTransactionSilently() {
        PandoraBoxAdapter<T> root = root();
        root.transaction = root.changed = false;
    }

    /** Tells the bound adapters up the chain, or, inside a transaction, keeps it for its end. */
    public void notifyChanged() {
        for (PandoraBoxAdapter<T> box = this; box != null; box = box.parent) {
            if (box.transaction) {
                box.changed = true;
                return;
            }
            for (RecyclerView.Adapter<?> adapter : box.adapters) adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Iterator<T> iterator() {
        List<T> copy = new ArrayList<>(getDataCount());
        for (int i = 0; i < getDataCount(); i++) copy.add(getDataByIndex(i));
        return copy.iterator();
    }
}
