// Stand-in for leobert Pandora's WrapperDataSet: a box whose data is its sub boxes' data, in order.
package osp.leobert.android.pandora;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WrapperDataSet<T> extends PandoraBoxAdapter<T> {
    private final List<PandoraBoxAdapter<T>> children = new ArrayList<>();

    public int getChildCount() {
        return children.size();
    }

    public PandoraBoxAdapter<T> getChild(int index) {
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    public void addChild(PandoraBoxAdapter<T> child) {
        child.parent = this;
        children.add(child);
        notifyChanged();
    }

    public void removeChild(PandoraBoxAdapter<T> child) {
        if (children.remove(child)) {
            child.parent = null;
            notifyChanged();
        }
    }

    public void clearAllChildren() {
        for (PandoraBoxAdapter<T> child : children) child.parent = null;
        children.clear();
        notifyChanged();
    }

    /** The sub box holding the item at {@code index} of this set, and the item's index inside it. */
    public Pair<PandoraBoxAdapter<T>, Integer> retrieveAdapterByDataIndex2(int index) {
        for (PandoraBoxAdapter<T> child : children) {
            int count = child.getDataCount();
            if (index < count) {
                return child instanceof WrapperDataSet
                        ? ((WrapperDataSet<T>) child).retrieveAdapterByDataIndex2(index) : Pair.create(child, index);
            }
            index -= count;
        }
        return null;
    }

    @Override
    public int getDataCount() {
        int count = 0;
        for (PandoraBoxAdapter<T> child : children) count += child.getDataCount();
        return count;
    }

    @Override
    public T getDataByIndex(int index) {
        if (index < 0) return null;
        Pair<PandoraBoxAdapter<T>, Integer> at = retrieveAdapterByDataIndex2(index);
        return at == null ? null : at.first.getDataByIndex(at.second);
    }

    @Override
    public void add(T item) {
        add(getDataCount(), item);
    }

    /** Puts the item into the sub box that holds {@code index}, or at the end of the last one. */
    @Override
    public void add(int index, T item) {
        Pair<PandoraBoxAdapter<T>, Integer> at = retrieveAdapterByDataIndex2(index);
        if (at != null) at.first.add(at.second, item);
        else if (!children.isEmpty()) children.get(children.size() - 1).add(item);
    }

    @Override
    public void addAll(Collection<? extends T> items) {
        startTransaction();
        for (T item : items) add(item);
        endTransaction();
    }

    @Override
    public void removeAtPos(int index) {
        Pair<PandoraBoxAdapter<T>, Integer> at = retrieveAdapterByDataIndex2(index);
        if (at != null) at.first.removeAtPos(at.second);
    }

    @Override
    public void remove(T item) {
        for (PandoraBoxAdapter<T> child : new ArrayList<>(children)) child.remove(item);
    }

    @Override
    public void clearAllData() {
        startTransaction();
        for (PandoraBoxAdapter<T> child : children) child.clearAllData();
        endTransaction();
    }
}
