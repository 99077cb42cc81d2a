// Stand-in for leobert MagicBox: saves the @KeepState fields of an object (and of its superclasses) into a
// Bundle and restores them, by reflection.
package osp.leobert.android.magicbox;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import osp.leobert.android.magicbox.annotations.KeepState;
import osp.leobert.android.magicbox.model.VisitCard;

public final class MagicBox {
    private static final MagicBox INSTANCE = new MagicBox();

    public static MagicBox getInstance() {
        return INSTANCE;
    }

    public void saveInstanceState(VisitCard card, Bundle outState) {
        for (Class<?> c = card.target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.isAnnotationPresent(KeepState.class) || Modifier.isStatic(f.getModifiers())) continue;
                String key = key(f);
                Object value = get(f, card.target);
                if (value instanceof Parcelable) outState.putParcelable(key, (Parcelable) value);
                else if (value instanceof Serializable) outState.putSerializable(key, (Serializable) value);
                else outState.remove(key);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void restoreInstanceState(VisitCard card, Bundle savedInstanceState) {
        for (Class<?> c = card.target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String key = key(f);
                if (!f.isAnnotationPresent(KeepState.class) || !savedInstanceState.containsKey(key)) continue;
                Object value = savedInstanceState.get(key);
                if (value == null && f.getType().isPrimitive()) continue;
                try {
                    f.setAccessible(true);
                    f.set(card.target, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static String key(Field f) {
        return "magicbox:" + f.getDeclaringClass().getName() + "." + f.getName();
    }

    private static Object get(Field f, Object target) {
        try {
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
