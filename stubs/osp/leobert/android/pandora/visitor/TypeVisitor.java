// Stand-in for leobert Pandora's TypeVisitor: calls onHit for items of the given type, onMissed otherwise.
package osp.leobert.android.pandora.visitor;

public abstract class TypeVisitor<T> {
    private final Class<T> type;

    public TypeVisitor(Class<T> type) {
        this.type = type;
    }

    public final void visit(Object item) {
        if (type.isInstance(item)) onHit(type.cast(item));
        else onMissed();
    }

    public abstract void onHit(T element);

    public void onMissed() {
    }
}
