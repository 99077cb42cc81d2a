// Stand-in for leobert Pandora's RealDataSet: a box holding its items in a list.
package osp.leobert.android.pandora;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealDataSet<T> extends PandoraBoxAdapter<T> {
    private final List<T> data = new ArrayList<>();

    @Override
    public int getDataCount() {
        return data.size();
    }

    @Override
    public T getDataByIndex(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public void add(T item) {
        data.add(item);
        notifyChanged();
    }

    @Override
    public void add(int index, T item) {
        data.add(Math.max(0, Math.min(index, data.size())), item);
        notifyChanged();
    }

    @Override
    public void addAll(Collection<? extends T> items) {
        data.addAll(items);
        notifyChanged();
    }

    @Override
    public void removeAtPos(int index) {
        if (index >= 0 && index < data.size()) {
            data.remove(index);
            notifyChanged();
        }
    }

    @Override
    public void remove(T item) {
        if (data.remove(item)) notifyChanged();
    }

    @Override
    public void clearAllData() {
        data.clear();
        notifyChanged();
    }
}
