// Stand-in for leobert Pandora's entry point: makes data boxes and binds a box to a RecyclerView adapter.
package osp.leobert.android.pandora;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public final class Pandora {
    private Pandora() {
    }

    public static <T> RealDataSet<T> real() {
        return new RealDataSet<>();
    }

    public static <T> RealDataSet<T> getRealSet() {
        return new RealDataSet<>();
    }

    public static <T> WrapperDataSet<T> wrapper() {
        return new WrapperDataSet<>();
    }

    /** From now on every change of the box (or of its sub boxes) is announced to the adapter. */
    public static <T> void bind2RecyclerViewAdapter(PandoraBoxAdapter<T> box, RecyclerView.Adapter<?> adapter) {
        if (adapter != null && !box.adapters.contains(adapter)) box.adapters.add(adapter);
    }

    public static <T> void setData(PandoraBoxAdapter<T> box, Collection<? extends T> data) {
        box.setData(data);
    }

    /** True when no box in the tree under {@code box} (itself included) has that alias. */
    public static boolean checkAliasUnique(PandoraBoxAdapter<?> box, String alias) {
        if (alias != null && alias.equals(box.getAlias())) return false;
        if (box instanceof WrapperDataSet) {
            WrapperDataSet<?> wrapper = (WrapperDataSet<?>) box;
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                if (!checkAliasUnique(wrapper.getChild(i), alias)) return false;
            }
        }
        return true;
    }
}
