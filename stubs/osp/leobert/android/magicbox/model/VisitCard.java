// Stand-in for leobert MagicBox's VisitCard: names the object whose state MagicBox saves or restores.
package osp.leobert.android.magicbox.model;

public final class VisitCard {
    public final Object target;

    private VisitCard(Object target) {
        this.target = target;
    }

    public static VisitCard make(Object target) {
        return new VisitCard(target);
    }
}
